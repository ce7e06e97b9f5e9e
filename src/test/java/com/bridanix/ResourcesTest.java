/*
 * Finds a generated binding class for each layout resource by turning the layout's field name into
 * a class name, inflates it in a fresh Robolectric activity, and gathers every failure into one
 * assertion message. A second test pins two resource id values and checks that one of them
 * resolves back to its entry name.
 */
package com.bridanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates through its binding class, with the views and types the binding expects. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        List<String> broken = new ArrayList<>();
        int bound = 0;
        for (Field f : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            // Each underscore-separated part gets an upper-case first letter, so a field named
            // activity_home becomes ActivityHome; empty parts from doubled or edge underscores are
            // skipped.
            for (String part : f.getName().split("_")) {
                if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding;
            try {
                binding = Class.forName("com.bridanix.databinding." + name + "Binding");
            } catch (ClassNotFoundException e) {
                // Layouts with no binding class are skipped and not counted in bound.
                continue;
            }
            try {
                // A new set-up activity for every layout gives each inflation its own context.
                Activity a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
                LayoutInflater inflater = LayoutInflater.from(a);
                Method inflate = binding.getMethod("inflate", LayoutInflater.class);
                if (inflate.invoke(null, inflater) == null) broken.add(f.getName());
                bound++;
            } catch (Exception e) {
                // Reflection wraps the binding's exception in InvocationTargetException, so
                // walking to the innermost cause reports the underlying error.
                Throwable c = e;
                while (c.getCause() != null) c = c.getCause();
                broken.add(f.getName() + ": " + c);
            }
        }
        // Keeps the test from passing when almost no binding class is found, for example if the
        // class names built above stopped matching.
        assertTrue("too few bindings found: " + bound, bound > 380);
        assertEquals(String.join("\n", broken), 0, broken.size());
    }

    @Test
    public void firstCommitIdsKeepTheirValues() {
        assertEquals(0x7f0a046f, R.id.linearShareView);
        assertEquals(0x7f12002b, R.string.app_name);
        assertEquals("linearShareView", org.robolectric.RuntimeEnvironment.getApplication().getResources().getResourceEntryName(0x7f0a046f));
    }
}
