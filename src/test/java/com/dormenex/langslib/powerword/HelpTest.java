/*
 * Checks the help screen under Robolectric. The tips tab must build one child view per tip from
 * the app's tip provider, in the provider's order, and the about tab must show the app name with
 * its version. A second test formats a tip with ReferenceCodec and parses it back, the way it
 * travels in fragment arguments, and expects all three fields to come back unchanged.
 */
package com.dormenex.langslib.powerword;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dormenex.redfox.bible.reference.ReferenceCodec;
import com.dormenex.redfox.resources.ResourceIds;
import com.dormenex.redfox.resources.help.TipCatalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The help screen's tips and about tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    @Test
    public void tipsListEveryTipInOrderAndAboutShowsNameAndVersion() {
        HelpActivity help = Robolectric.setupActivity(HelpActivity.class);
        // Runs the main looper's posted work so the tips container is filled before it is read.
        TestApp.idle();

        List<TipCatalog.Tip> tips = TestApp.app().getTipProvider().getTips();
        ViewGroup shown = (ViewGroup) help.findViewById(ResourceIds.ViewIds.tips_content);
        assertEquals(2, tips.size());
        // Child i of the container must carry tip i's title, so this checks both the count and the
        // order.
        assertEquals(tips.size(), shown.getChildCount());
        for (int i = 0; i < tips.size(); i++) {
            TextView title = (TextView) shown.getChildAt(i).findViewById(ResourceIds.ViewIds.tip_title);
            assertEquals(tips.get(i).getTitle(), title.getText().toString());
        }
        assertTrue(TestApp.shows(help, "Power Word 1.0.1"));
    }

    @Test
    public void aTipSurvivesItsTripThroughTheFragmentArguments() {
        TipCatalog.Tip tip = new TipCatalog.Tip("Title", R.mipmap.tip_bibles, "Some words.");
        // format and parse must be inverses for the title, the icon resource and the description
        // alike.
        TipCatalog.Tip back = ReferenceCodec.parse(ReferenceCodec.format(tip));
        assertEquals("Title", back.getTitle());
        assertEquals(R.mipmap.tip_bibles, back.getIconRes());
        assertEquals("Some words.", back.getDescription());
    }
}
