package com.sylavel.theaustralian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each numeric resource id in the holder classes equals the R value of its name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HolderIdsTest {

    private static final String[] HOLDERS = {
            "app.browser.util.DrawableIds",
            "app.browser.util.FontIds",
            "app.browser.util.StringIds",
            "app.core.di.ArrayRes",
            "app.core.di.BoolRes",
            "app.core.di.ColorRes",
            "app.core.di.DrawableRes",
            "app.core.di.FontRes",
            "app.core.di.IdRes",
            "app.core.di.LayoutRes",
            "app.core.di.StringRes",
            "app.res.ArrayResources",
            "app.res.BoolResources",
            "app.res.ColorResources",
            "app.res.DimenResources",
            "app.res.DrawableResources",
            "app.res.FontResources",
            "app.res.LayoutIds",
            "app.res.StringIds",
            "app.res.ViewIds",
            "app.resources.FlagResources",
            "app.resources.UrlResources",
            "app.resources.ids.BoolResources",
            "app.resources.ids.ColorResources",
            "app.resources.ids.DimenResources",
            "app.resources.ids.DrawableResources",
            "app.resources.ids.FontResources",
            "app.resources.ids.StringResources",
            "app.resources3.Drawables",
            "app.resources3.Strings",
            "app.resources4.LayoutIds",
            "app.resources4.StringIds",
            "app.resources4.ViewIds",
            "app.settings.SettingsStringIds",
            "app.soldebex.SoldeBexResources",
            "app.ui.CarouselIds",
            "app.ui.DimenIds",
            "app.ui.DrawableIds",
            "app.ui.StockLayoutIds",
            "app.ui.StockViewIds",
            "app.ui.StringIds",
            "app.ui2.ColorResources",
            "app.ui2.DimenResources",
            "app.ui2.DrawableResources",
            "app.ui2.StringResources",
            "app.zalnetor.BreachDialogResources",
            "article.DimenRes",
            "article.DrawableRes",
            "article.StringRes",
            "com.sollario.downloads.R$drawable",
            "com.sollario.downloads.R$string",
            "com.sollario.downloads.R$style",
            "com.sollario.utilities.R$string",
            "com.sylavel.taus.common.R$plurals",
            "com.sylavel.taus.common.R$string",
            "design.token.Drawables",
            "design.token.Strings",
            "search.IconResIds",
            "search.StringResIds"
    };

    private static final String[] TYPES = new String[0x16];

    static {
        TYPES[0x03] = "array";
        TYPES[0x05] = "bool";
        TYPES[0x06] = "color";
        TYPES[0x07] = "dimen";
        TYPES[0x08] = "drawable";
        TYPES[0x09] = "font";
        TYPES[0x0a] = "id";
        TYPES[0x0d] = "layout";
        TYPES[0x12] = "plurals";
        TYPES[0x13] = "raw";
        TYPES[0x14] = "string";
        TYPES[0x15] = "style";
    }

    @Test
    public void holderIdsEqualTheRValuesOfTheirNames() throws Exception {
        Resources res = ApplicationProvider.<Application>getApplicationContext().getResources();
        List<String> wrong = new ArrayList<>();
        int checked = 0;
        for (String holder : HOLDERS) {
            Class<?> c;
            try {
                c = Class.forName(holder);
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) {
                    continue;
                }
                f.setAccessible(true);
                int value = f.getInt(null);
                if ((value >>> 24) != 0x7f) {
                    continue;
                }
                String type = TYPES[(value >> 16) & 0xff];
                int r = Class.forName("com.sylavel.theaustralian.R$" + type).getField(f.getName()).getInt(null);
                if (r != value || !f.getName().equals(res.getResourceEntryName(value))) {
                    wrong.add(holder + "." + f.getName() + " = " + value + ", R." + type + " = " + r);
                }
                checked++;
            }
        }
        assertEquals(new ArrayList<String>(), wrong);
        assertTrue("holder ids checked: " + checked, checked >= 1500);
    }
}
