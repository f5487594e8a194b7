#!/usr/bin/env python3
"""Resource and source staging step of the Maven build (phase generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars: classes.jar and libs/*.jar
   into target/classes, res/ into target/aar/<name>/res with the three rewrites that aapt v1 needs
   (BUILD-NOTES.md); resource folders for API 30 and later are skipped.
2. Runs Debian's aapt once over the app's res (first) and the libraries' res: R for lib.wordbit and
   the packages in EXTRA, one R per library package with only its own symbols, and
   target/resources.ap_ (with src/main/assets) that Robolectric loads.
3. Copies src/main/java, less the files named in build/excluded-sources.txt, to target/staged-sources.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, "target")
APP_PKG = "lib.wordbit"
# Packages whose R is the app's whole table: the core library and the ad SDK parts in the tree.
EXTRA = ["lib.page.core", "com.telvilia.ads", "com.taboola.android", "com.yandex.mobile.ads"]
# R classes that stand in the tree: no second R is generated for them.
IN_TREE = {"androidx.lifecycle.runtime", "androidx.test.core",
           "androidx.test.ext.junit", "com.tnkfactory.ad.pub", "com.tnkfactory.framework"}
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_aars():
    libs = []
    classes = os.path.join(T, "classes")
    shutil.rmtree(classes, ignore_errors=True)  # no class of a file now excluded may stay behind
    os.makedirs(classes)
    for aar in sorted(os.listdir(os.path.join(T, "aars"))):
        name = aar[:-4]
        out = os.path.join(T, "aar", name)
        with zipfile.ZipFile(os.path.join(T, "aars", aar)) as z:
            if not os.path.isdir(out):
                z.extractall(out)
                fix_res(os.path.join(out, "res"))
        extract_jars(out, classes)
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, "res")
        libs.append((pkg, res if os.path.isdir(res) and os.listdir(res) else None,
                     os.path.join(out, "R.txt")))
    return libs


def extract_jars(out, classes):
    libs = os.path.join(out, "libs")
    jars = [os.path.join(libs, j) for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else []
    for path in [os.path.join(out, "classes.jar")] + jars:
        if os.path.isfile(path):
            with zipfile.ZipFile(path) as j:
                for member in j.namelist():
                    # .kotlin_module files let Kotlin find the libraries' top-level functions (lifecycleScope, isVisible)
                    if (not member.startswith("META-INF/") or member.endswith(".kotlin_module")) and not member.endswith("/"):
                        j.extract(member, classes)


def unpack_test_aars():
    """Test-only AARs (androidx.test's, through Robolectric) go to target/test-classes."""
    have = set(os.listdir(os.path.join(T, "aars")))
    folder = os.path.join(T, "test-aars")
    for aar in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        if aar in have:
            continue
        out = os.path.join(T, "test-aar", aar[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                z.extractall(out)
        extract_jars(out, os.path.join(T, "test-classes"))


def fix_res(res):
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
            continue
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if not f.endswith(".xml"):
                continue
            s = open(p, encoding="utf-8").read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            t = re.sub(r'(<declare-styleable.*?</declare-styleable>)',
                       lambda m: re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                                        lambda a: re.sub(r'\s+format="[^"]*"', "", a.group(0)), m.group(1)),
                       t, flags=re.S)
            if d.startswith("layout"):
                t = t.replace('"@id/', '"@+id/')
            if t != s:
                open(p, "w", encoding="utf-8").write(t)


def symbols(path):
    table = {}
    for line in open(path, encoding="utf-8"):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_library_r(pkg, rtxt, app, rgen):
    if pkg in IN_TREE or pkg == APP_PKG or pkg in EXTRA or not os.path.isfile(rtxt):
        return
    types = {}
    for (typ, name), _ in symbols(rtxt).items():
        if (typ, name) in app:
            types.setdefault(typ, []).append((name,) + app[(typ, name)])
    if not types:
        return
    out = ["package %s;\n\npublic final class R {\n    private R() {}\n" % pkg]
    for typ in sorted(types):
        out.append("    public static final class %s {\n        private %s() {}\n" % (typ, typ))
        for name, kind, value in sorted(types[typ]):
            if kind == "int[]":
                value = value.strip()
            out.append("        public static final %s %s = %s;\n" % (kind, name, value))
        out.append("    }\n")
    out.append("}\n")
    d = os.path.join(rgen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("".join(out))


def run_aapt(libs):
    rgen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(rgen, ignore_errors=True)
    os.makedirs(rgen)
    txt = os.path.join(T, "r-txt")
    os.makedirs(txt, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "--no-version-vectors",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK]
    if os.path.isdir(os.path.join(BASE, "src/main/res")):
        cmd += ["-S", os.path.join(BASE, "src/main/res")]
    for _, res, _ in libs:
        if res:
            cmd += ["-S", res]
    if os.path.isdir(os.path.join(BASE, "src/main/assets")):
        cmd += ["-A", os.path.join(BASE, "src/main/assets")]
    cmd += ["--custom-package", APP_PKG, "--extra-packages", ":".join(EXTRA), "-J", rgen,
            "--output-text-symbols", txt, "-F", os.path.join(T, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    app = symbols(os.path.join(txt, "R.txt"))
    for pkg, _, rtxt in libs:
        write_library_r(pkg, rtxt, app, rgen)
    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PKG)


def stage_sources():
    excluded = set()
    for line in open(os.path.join(BASE, "build", "excluded-sources.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            excluded.add(line)
    src = os.path.join(BASE, "src", "main", "java")
    out = os.path.join(T, "staged-sources")
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel not in excluded:
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(root, f), os.path.join(out, rel))


if __name__ == "__main__":
    run_aapt(unpack_aars())
    unpack_test_aars()
    stage_sources()
