/*
 * Launches Screen1 through Form.launch and checks the state $define leaves before any time passes:
 * the printed screen, the order in which components are nested, sizes, colors, button fonts, clock
 * and sound settings, and a starting score of 3. A second test types a number too long for the
 * clock and checks that it is treated as a button name, leaving the clock untouched.
 */
package valvadex.ai_ashtonhelmig.cupdrop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appinventor.components.runtime.Form;
import gnu.math.IntNum;
import java.util.List;
import org.junit.jupiter.api.Test;

class FirstScreenTest {

    @Test
    void theScreenComesUpAsDesigned() throws Exception {
        // Form.launch builds the screen by reflection and runs $define, so every component exists
        // before the assertions.
        Screen1 screen = (Screen1) Form.launch(Screen1.class.getName());

        // Form.show prints only labels, buttons and visible sprites, and walks into containers
        // without naming them; balls and rainbowcup start hidden, so cup is the only sprite
        // listed.
        assertEquals("== Screen1 (cupdrop) at 0 ms ==\n"
                + "Label2: 10 or more to get a new cup!\n"
                + "Label1: \n"
                + "cup: cup.jpg at 0,236\n"
                + "leftbutt: [Left]\n"
                + "rightbutt: [Right]\n", screen.show());
        assertSame(screen, Screen1.Screen1);
        // Each container's $children keeps creation order, so this pins the order in which $define
        // makes components.
        assertEquals(List.of(screen.Label2, screen.Label1, screen.Canvas1, screen.HorizontalArrangement1,
                screen.Sound1, screen.Clock1, screen.Clock2), screen.$children());
        assertEquals(List.of(screen.cup, screen.balls, screen.rainbowcup), screen.Canvas1.$children());
        assertEquals(List.of(screen.leftbutt, screen.rightbutt), screen.HorizontalArrangement1.$children());

        // Canvas sizes are resolved against the 320 x 480 form, so these are pixels whatever code
        // was set.
        assertEquals(320, screen.Canvas1.Width());
        assertEquals(336, screen.Canvas1.Height());
        assertEquals(110, screen.cup.Width());
        assertEquals(90, screen.cup.Height());
        assertFalse(screen.balls.Visible());
        assertFalse(screen.rainbowcup.Visible());
        // ARGB ints: opaque blue for left, opaque red for right.
        assertEquals(0xFF0000FF, screen.leftbutt.BackgroundColor());
        assertEquals(0xFFFF0000, screen.rightbutt.BackgroundColor());
        assertTrue(screen.leftbutt.FontBold() && screen.leftbutt.FontItalic());
        assertTrue(screen.rightbutt.FontBold() && screen.rightbutt.FontItalic());
        assertFalse(screen.Clock2.TimerEnabled());
        assertEquals(2000, screen.Clock2.TimerInterval());
        assertEquals("SquishFart-SoundBible.com-115133916.mp3", screen.Sound1.Source());
        assertEquals(678, screen.Sound1.MinimumInterval());
        assertEquals(IntNum.make(3), screen.globalVarEnvironment.get(Screen1.scoreSymbol));
    }

    @Test
    void aNumberTooLongForTheClockIsTakenAsANameAndTheGameGoesOn() throws Exception {
        Form screen = Form.launch(Screen1.class.getName());

        // Twenty digits fail the 1 to 18 digit pattern, so enter looks for a field of that name,
        // finds none and logs. The clock stays at 0, and "5" then brings it to 5.
        screen.enter("99999999999999999999");
        assertTrue(screen.show().endsWith("* there is no button called 99999999999999999999\n"));
        screen.enter("5");
        assertEquals(5, screen.now());
    }
}
