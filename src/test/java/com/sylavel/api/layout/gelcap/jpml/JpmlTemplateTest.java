/*
 * Parses a bundled section template for a portrait tablet and checks that two story modules'
 * frames don't overlap. It then builds single modules from style strings and reads their text
 * gravity. The requirements object fixes only the orientation and device type given to the parser.
 */
package com.sylavel.api.layout.gelcap.jpml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.RectF;
import android.view.Gravity;

import com.sylavel.api.client.NewsKit$Orientation;
import com.sylavel.api.client.NewsKit$Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Edition page templates: each story box of a template gets its own place on a portrait tablet,
 * and a block's text alignment comes from its text-align attribute.
 */
@RunWith(RobolectricTestRunner.class)
public class JpmlTemplateTest {

    private static final JPMLRequirements PORTRAIT_TABLET = new JPMLRequirements() {
        @Override
        public NewsKit$Orientation getOrientation() {
            return NewsKit$Orientation.PORTRAIT;
        }

        @Override
        public NewsKit$Type getType() {
            return NewsKit$Type.TABLET;
        }
    };

    /**
     * Reads a module's coordinates as x, y, width and height and turns them into edges. For
     * example, [10, 20, 100, 50] gives left 10, top 20, right 110, bottom 70. A missing name
     * throws, so an absent box fails the test rather than giving null.
     */
    private static RectF frameOf(TemplateJPML template, String name) {
        for (ModuleJPML module : template.getModules()) {
            if (module.getName().equals(name)) {
                float[] c = module.getFrameCoordinates();
                return new RectF(c[0], c[1], c[0] + c[2], c[1] + c[3]);
            }
        }
        throw new AssertionError("no module " + name);
    }

    @Test
    public void oneDecoThreeStoriesTwoPicksPlacesTheLowerStoriesApart() {
        TemplateJPML template = JpmlToJson.parse(JpmlToJson.jsonTestSECTION_1deco_3_story_2editor_picks, PORTRAIT_TABLET);
        RectF b2 = frameOf(template, "b2");
        RectF b3 = frameOf(template, "b3");
        // RectF.intersects uses strict comparisons, so boxes that only share an edge count as
        // apart.
        assertFalse(b2 + " and " + b3 + " overlap", RectF.intersects(b2, b3));
    }

    @Test
    public void textAlignSetsTheGravityAndLineHeightDoesNot() {
        assertEquals(Gravity.CENTER_HORIZONTAL,
                new ModuleJPML("#editorspicks:{font-size:24,text-align:center}", PORTRAIT_TABLET).getTextGravity());
        // Zero means no gravity bits: a line-height alone sets no alignment.
        assertEquals(0, new ModuleJPML("#p1:{font-size:24,line-height:24}", PORTRAIT_TABLET).getTextGravity());
    }
}
