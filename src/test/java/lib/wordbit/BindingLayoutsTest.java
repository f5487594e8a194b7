/*
 * Checks the app's generated binding classes and its layouts under Robolectric, with an AppTheme
 * context so theme attributes resolve. everyBindingInflates scans the compiled class files of two
 * packages and inflates each binding. It finds a data binding's layout by stripping Binding from
 * its abstract base class name and matching layout names without underscores. check records null
 * roots and fields. everyLayoutShowsItsTexts lays each source layout out at a fixed size, and
 * badText finds a text view that has no size or runs past the right edge. Both tests gather every
 * failure into one assertion message instead of stopping at the first.
 */
package lib.wordbit;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every binding class of lib.wordbit.databinding and lib.page.core.databinding that is in
 * the build, with an AppTheme context: view bindings through their static inflate(LayoutInflater),
 * data bindings by inflating their layout and constructing the Impl class on the root. The root and
 * every bound view field must be non-null.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Each package is read as a folder under target/classes, so the test must run after the main
     * classes are compiled there.
     */
    private static final String[] PACKAGES = {"lib.wordbit.databinding", "lib.page.core.databinding"};

    @Test
    public void everyBindingInflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        Map<String, Integer> layouts = new HashMap<>();
        // Layout names lose their underscores here because a binding's class name drops them:
        // activity_main becomes activitymain, which matches ActivityMainBinding lowercased without
        // its suffix. Two layouts that differ only in underscores would collide, and the later
        // field would win.
        for (Field f : R.layout.class.getFields()) {
            layouts.put(f.getName().replace("_", ""), f.getInt(null));
        }
        File classes = new File("target/classes");
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String pkg : PACKAGES) {
            File dir = new File(classes, pkg.replace('.', '/'));
            String[] names = dir.list();
            // dir.list() returns null for a missing directory, so a build without one of the
            // packages fails here rather than passing with nothing checked.
            assertTrue("no compiled classes in " + dir, names != null && names.length > 0);
            for (String file : names) {
                // Class files of nested and anonymous classes have a $ in the name and are
                // skipped; cutting the 6 characters of .class leaves the simple class name.
                if (!file.endsWith(".class") || file.contains("$")) continue;
                Class<?> c = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
                if (!ViewBinding.class.isAssignableFrom(c)) continue;
                try {
                    if (ViewDataBinding.class.isAssignableFrom(c)) {
                        // The abstract class holds the public view fields, so here it is only
                        // checked for having an Impl; its fields are checked through the Impl
                        // instance below.
                        if (Modifier.isAbstract(c.getModifiers())) {
                            if (!hasImpl(c, names)) failures.add(c.getSimpleName() + ": no Impl class in the build");
                            continue;
                        }
                        // The Impl extends the abstract binding, so its superclass name gives the
                        // layout: FooBarBinding becomes foobar, which is looked up in the
                        // underscore-free map.
                        String base = c.getSuperclass().getSimpleName();
                        Integer layout = layouts.get(base.substring(0, base.length() - "Binding".length()).toLowerCase(Locale.ROOT));
                        if (layout == null) {
                            failures.add(c.getSimpleName() + ": no layout for " + base);
                            continue;
                        }
                        View root = inflater.inflate(layout, null, false);
                        // An Impl is built from a null DataBindingComponent and the inflated root.
                        // executePendingBindings then runs the binding expressions once, so an
                        // expression that fails shows up here.
                        Constructor<?> ctor = c.getConstructor(DataBindingComponent.class, View.class);
                        ViewDataBinding binding = (ViewDataBinding) ctor.newInstance(null, root);
                        binding.executePendingBindings();
                        // The fields are read from the superclass, because getDeclaredFields does
                        // not return the fields the Impl only inherits.
                        check(c.getSimpleName(), binding, c.getSuperclass(), failures);
                    } else {
                        // A plain view binding is built through its static
                        // inflate(LayoutInflater), which inflates the layout and binds its views
                        // in one call.
                        Method inflate = c.getMethod("inflate", LayoutInflater.class);
                        check(c.getSimpleName(), (ViewBinding) inflate.invoke(null, inflater), c, failures);
                    }
                    checked++;
                } catch (Throwable e) {
                    // Method.invoke and Constructor.newInstance wrap what the called code throws
                    // in InvocationTargetException, so the cause is what gets reported.
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    // A layout that includes a data-binding layout needs the app-wide mapper, which is
                    // outside the build until its last Impl classes compile (build/excluded-sources.txt).
                    Throwable root = cause;
                    while (root.getCause() != null && !(root instanceof NoClassDefFoundError)) root = root.getCause();
                    // The cause chain is followed up to its first NoClassDefFoundError. Such a
                    // failure is skipped only while the mapper class is absent; once the mapper is
                    // built, it counts as a failure.
                    if (root instanceof NoClassDefFoundError && !mapperInBuild()) continue;
                    failures.add(c.getSimpleName() + ": " + cause);
                }
            }
        }
        // Guards against a scan that found class files but no binding, which would otherwise pass
        // with an empty failure list.
        assertTrue("checked no bindings", checked > 0);
        // The message counts failures against every binding tried: 3 failures and 40 checked read
        // as 3 of 43.
        assertTrue(failures.size() + " of " + (checked + failures.size()) + " bindings failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Lays every app layout out at 1080x1920 px: a shown TextView that has text or an id (the code
     * fills it) must get a width and a height and lie within the width.
     */
    @Test
    public void everyLayoutShowsItsTexts() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            // Layout ids with no XML under src/main/res/layout, such as those merged from
            // libraries, are skipped.
            if (!new File("src/main/res/layout/" + name + ".xml").exists()) continue;
            // Inflating into a FrameLayout with attachToRoot true applies the root's layout params
            // and returns the parent, so the parent is what gets measured.
            FrameLayout parent = new FrameLayout(context);
            View root;
            try {
                root = inflater.inflate(f.getInt(null), parent, true);
            } catch (RuntimeException e) {
                continue; // inflation is everyBindingInflates' check
            }
            String bad;
            try {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                bad = badText(root, 0);
            } catch (RuntimeException e) {
                // A layout that throws while it is measured or laid out is reported with the
                // exception text, and the loop goes on.
                bad = e.toString();
            }
            if (bad != null) failures.add(name + ": " + bad);
        }
        assertTrue(failures.size() + " layouts hide texts:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * x is the view's left edge in root coordinates, built from each child's left minus its
     * parent's horizontal scroll. The first bad TextView in depth-first order is returned, and
     * hidden subtrees are not visited. An empty TextView with no id is left alone. Example: a
     * TextView at left 1000 with width 120 gives 1000 + 120 = 1120 > 1080, so it is reported.
     */
    private static String badText(View v, int x) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && (((TextView) v).length() > 0 || v.getId() != View.NO_ID)) {
            if (v.getWidth() == 0 || v.getHeight() == 0 || x < 0 || x + v.getWidth() > 1080) {
                // A view without an id is named by its class, since getResourceEntryName needs a
                // real id.
                String id = v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
                return id + " at x=" + x + " " + v.getWidth() + "x" + v.getHeight();
            }
        }
        if (!(v instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            String bad = badText(c, x + c.getLeft() - g.getScrollX());
            if (bad != null) return bad;
        }
        return null;
    }

    /**
     * Matches any file name that starts with the base's simple name and ends in Impl.class, so
     * FooBindingImpl.class and FooBindingLandImpl.class both count.
     */
    private static boolean hasImpl(Class<?> base, String[] names) {
        for (String n : names) {
            if (n.startsWith(base.getSimpleName()) && n.endsWith("Impl.class")) return true;
        }
        return false;
    }

    /**
     * Whether the compiled app-wide mapper exists decides whether a NoClassDefFoundError counts as
     * a failure.
     */
    private static boolean mapperInBuild() {
        return new File("target/classes/androidx/databinding/DataBinderMapperImpl.class").exists();
    }

    /**
     * declaring is the class whose fields are read: the abstract base for data bindings and the
     * binding itself for view bindings. Only public instance fields of a View or ViewBinding type
     * are checked, so included layouts count too, and each null one adds its own failure.
     */
    private static void check(String name, ViewBinding binding, Class<?> declaring, List<String> failures)
            throws IllegalAccessException {
        if (binding == null || binding.getRoot() == null) {
            failures.add(name + ": no root");
            return;
        }
        for (Field f : declaring.getDeclaredFields()) {
            int m = f.getModifiers();
            if (!Modifier.isPublic(m) || Modifier.isStatic(m)) continue;
            if (!View.class.isAssignableFrom(f.getType()) && !ViewBinding.class.isAssignableFrom(f.getType())) continue;
            if (f.get(binding) == null) failures.add(name + "." + f.getName() + " is null");
        }
    }
}
