/*
 * Checks the binding classes against their layouts without launching any screen. Each layout is
 * inflated under a Material theme, and reflection over the binding's View fields proves that every
 * mapped view was found.
 */
package com.fenvidor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenvidor.tool.databinding.FraMainOneBinding;
import com.fenvidor.tool.databinding.FraMainTwoBinding;
import com.fenvidor.tool.databinding.FraTemplateBinding;
import com.google.android.material.tabs.TabItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

public class BindingsTest extends AppTestBase {

    /** Every view field is bound; a TabLayout turns its TabItems into tabs, so those are checked as tabs. */
    private static void assertBound(ViewDataBinding binding) throws IllegalAccessException {
        // getClass() is the BindingImpl subclass, so the view fields are read from the binding
        // class it extends.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType()) && field.getType() != TabItem.class) {
                assertNotNull(field.getName(), field.get(binding));
            }
        }
    }

    /**
     * TabLayout and other Material widgets need a MaterialComponents theme to inflate, so the
     * application context is wrapped in one.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light));

    @Test
    public void fraMainOneInflatesWithEveryViewBound() throws Exception {
        FraMainOneBinding one = FraMainOneBinding.inflate(inflater);
        assertBound(one);
        // The root's tag already holds the first binding, so bind must return that same object
        // instead of building a second one.
        assertSame(one, FraMainOneBinding.bind(one.getRoot()));
    }

    @Test
    public void fraMainTwoInflatesWithEveryViewBoundAndFourTabs() throws Exception {
        FraMainTwoBinding two = FraMainTwoBinding.inflate(inflater);
        assertBound(two);
        // The four TabItems in the layout become four tabs, and tab 1 is Excel, the one the home
        // Excel tile selects.
        assertEquals(4, two.tabFile.getTabCount());
        assertEquals("Excel", two.tabFile.getTabAt(1).getText().toString());
    }

    @Test
    public void fraTemplateInflatesWithItsRecycler() throws Exception {
        assertBound(FraTemplateBinding.inflate(inflater));
    }
}
