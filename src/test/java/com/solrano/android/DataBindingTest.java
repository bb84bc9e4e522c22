/*
 * Checks every data binding mapper reachable from the app's DataBinderMapperImpl. It grows the
 * mapper list breadth-first through collectDependencies and skips the tables of androidx mappers.
 * For each other mapper it reads two generated static tables, the layout tags (sKeys) and
 * INTERNAL_LAYOUT_ID_LOOKUP, and requires them to have the same size. Each layout must inflate to
 * the Impl class named after it, with its public final view and binding fields set. The set of
 * Impl classes inflated this way must equal the set of *BindingImpl.class files in the module's
 * databinding package.
 */
package com.solrano.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Every layout of every module mapper joined to the app mapper (through collectDependencies)
 * inflates through DataBindingUtil to that module's Impl with its views bound, and every Impl of the
 * module is mapped.
 */
public class DataBindingTest extends AppTest {

    @Test
    public void everyMappedLayoutInflatesToItsImpl() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        List<DataBinderMapper> mappers = new ArrayList<>(List.of(new DataBinderMapperImpl()));
        // The loop is index-based because mappers added in the body must still be visited; the
        // noneMatch check stops a mapper class from being queued twice.
        for (int i = 0; i < mappers.size(); i++) {
            Class<?> mapper = mappers.get(i).getClass();
            for (DataBinderMapper m : mappers.get(i).collectDependencies())
                if (mappers.stream().noneMatch(k -> k.getClass() == m.getClass())) mappers.add(m);
            // This comes after the dependencies are collected, so an androidx mapper's
            // dependencies are still queued even though its own tables are not checked.
            if (mapper.getName().startsWith("androidx.")) continue;
            Map<String, Integer> tags = ReflectionHelpers.getStaticField(
                    Class.forName(mapper.getName() + "$InnerLayoutIdLookup"), "sKeys");
            SparseIntArray ids = ReflectionHelpers.getStaticField(mapper, "INTERNAL_LAYOUT_ID_LOOKUP");
            // Both tables need one entry per layout; a size mismatch means a layout is known to
            // one table but not the other.
            assertEquals(mapper.getName(), ids.size(), tags.size());
            String pkg = mapper.getPackage().getName() + ".databinding";
            TreeSet<String> mapped = new TreeSet<>();
            for (Map.Entry<String, Integer> e : tags.entrySet()) {
                // A tag such as "layout/item_psrson_select_0" becomes "item_psrson_select"; the
                // regex strips the prefix and a trailing "_0".
                String name = e.getKey().replaceAll("^layout/|_0$", "");
                // SparseIntArray.get returns 0 for a missing key, so a positive value means the
                // layout id has a mapping.
                assertTrue(name, ids.get(e.getValue()) > 0);
                assertEquals(name, inflater.getContext().getResources().getResourceEntryName(e.getValue()));
                ViewDataBinding b = DataBindingUtil.inflate(inflater, e.getValue(), null, false);
                assertNotNull(name, b);
                StringBuilder impl = new StringBuilder();
                // Turns snake case into the class stem, for example "item_psrson_select" into
                // "ItemPsrsonSelect", which then gets "BindingImpl" appended.
                for (String w : name.split("_")) impl.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
                assertEquals(name, pkg + "." + impl + "BindingImpl", b.getClass().getName());
                // getFields returns public fields only; of those, just the final View or
                // ViewBinding fields must be non-null after inflation.
                for (Field f : b.getClass().getFields())
                    if (Modifier.isFinal(f.getModifiers()) && (View.class.isAssignableFrom(f.getType())
                            || ViewBinding.class.isAssignableFrom(f.getType())))
                        assertNotNull(name + "." + f.getName(), f.get(b));
                mapped.add(b.getClass().getSimpleName() + ".class");
            }
            TreeSet<String> impls = new TreeSet<>();
            // Lists the compiled class files in the module's databinding package directory, found
            // through the mapper's own class loader.
            for (String f : new File(mapper.getClassLoader().getResource(pkg.replace('.', '/')).toURI()).list())
                if (f.endsWith("BindingImpl.class")) impls.add(f);
            // TreeSet equality checks both directions: every Impl on disk was reached from a
            // layout, and every inflated Impl exists on disk.
            assertEquals(mapper.getName(), impls, mapped);
        }
    }
}
