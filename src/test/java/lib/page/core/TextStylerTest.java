/*
 * Runs TextStyler.renderQuiz on text with a coloured background tag followed by a bare one, and
 * expects both tag pairs to be stripped.
 */
package lib.page.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Styling tags are taken out of the shown text. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TextStylerTest {
    @Test
    public void aPlainHighlightAfterAColouredOneLeavesNoTag() {
        // toString() drops any spans, so only the remaining words are compared, not the highlight
        // colours.
        assertEquals("red and plain", TextStyler.INSTANCE.renderQuiz("<bg:#FF0000>red</bg> and <bg>plain</bg>", false, false).toString());
    }
}
