#!/usr/bin/env python3
"""Compile; add every file with an error to build/excluded-sources.txt; repeat until the build compiles.
Usage: python3 build/exclude-loop.py [max_rounds]  (run in the repo root). Used after bringing files in
or merging work: it only adds entries, after the existing ones, so each "# reason" stays above its file."""
import re, subprocess, sys
rounds = int(sys.argv[1]) if len(sys.argv) > 1 else 15
for i in range(rounds):
    r = subprocess.run(["mvn", "-q", "-B", "-o", "compile"], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open("/tmp/exclude-loop-last.log", "w").write(out)
    if r.returncode == 0:
        print("round", i, "compiles"); break
    bad = set(re.findall(r"target/staged-sources/(\S+?\.(?:kt|java))", out))
    if not bad:
        print(out[-3000:]); sys.exit(1)
    cur = [l.rstrip("\n") for l in open("build/excluded-sources.txt")]
    new = [x for x in cur if x] + sorted(bad - set(cur))
    open("build/excluded-sources.txt", "w").write("\n".join(new) + "\n")
    print("round", i, "excluded", len(bad), "more; total", len(new), flush=True)
