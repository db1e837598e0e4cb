/*
 * Plays Screen1 the way the terminal launcher does, through Form.enter: a digit string lets that
 * many ms pass, one ms at a time, and a field name taps that button. The helpers wait for Clock1
 * to drop the ball, then set the score and cup position directly and let 200 ms pass for the fall
 * to end. Within that time the ball either lands in the cup or reaches the bottom, well before
 * Clock2's 2000 ms reset. The tests check cup movement and its edge limits, the handover between
 * the two clocks, scoring on a catch or a miss, and the cup picture at each ten points.
 */
package valvadex.ai_ashtonhelmig.cupdrop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appinventor.components.runtime.Form;
import gnu.math.IntNum;
import org.junit.jupiter.api.Test;

/** The game played as the launcher plays it: typed taps, and time passed on the form's clock. */
class PlayTest {

    /**
     * Also used by Screen1MethodsTest to get a screen built the same way.
     */
    static Screen1 launch() throws Exception {
        return (Screen1) Form.launch(Screen1.class.getName());
    }

    /** Lets time pass until Clock1 has just dropped the ball where it can fall inside the canvas (bounded). */
    static void dropBall(Screen1 screen) throws Exception {
        // Steps one ms at a time and stops at the first ms on which the ball is visible with X at
        // most 300. A drop further right is let fall, and the loop waits for a later drop. The cap
        // keeps the loop from running forever.
        for (int ms = 0; ms < 200_000 && !(screen.balls.Visible() && screen.balls.X() <= 300); ms++) {
            screen.enter("1");
        }
        assertTrue(screen.balls.Visible());
    }

    /** Drops the ball with the score at start and the cup under it, and lets the ball fall into the cup. */
    static void catchBall(Screen1 screen, int start) throws Exception {
        dropBall(screen);
        // Overwrites the score after the drop, so the handlers see exactly start.
        screen.addToGlobalVarEnvironment(Screen1.scoreSymbol, IntNum.make(start));
        // 210 is the canvas width 320 less the cup width 110, the rightmost X the sprite clamp
        // allows.
        screen.cup.X(Math.min(screen.balls.X(), 210));
        screen.enter("200");
    }

    /** Drops the ball with the score at start and the cup away from it, and lets the ball fall to the bottom. */
    static void missBall(Screen1 screen, Object start) throws Exception {
        dropBall(screen);
        screen.addToGlobalVarEnvironment(Screen1.scoreSymbol, start);
        // Puts the cup on the side away from the ball: at 0 for a ball in the right half, else at
        // 210.
        screen.cup.X(screen.balls.X() > 160 ? 0 : 210);
        screen.enter("200");
    }

    @Test
    void leftButtonMovesTheCupLeftUntilTheEdge() throws Exception {
        Screen1 screen = launch();
        screen.cup.X(100);
        screen.enter("leftbutt");
        // Worked: from X 100, 30 ms of leftward motion leaves X at 85, 15 px; Y stays 236, so the
        // motion is purely horizontal.
        screen.enter("30");
        assertEquals(85, screen.cup.X(), 1e-9);
        assertEquals(236, screen.cup.Y(), 1e-9);
        screen.enter("1000");
        assertEquals(0, screen.cup.X(), 1e-9);
    }

    @Test
    void rightButtonMovesTheCupRightUntilTheEdge() throws Exception {
        Screen1 screen = launch();
        screen.enter("rightbutt");
        screen.enter("30");
        assertEquals(15, screen.cup.X(), 1e-9);
        screen.enter("1000");
        // ImageSprite.tick clamps X to canvas width minus sprite width, here 320 - 110 = 210.
        assertEquals(320 - 110, screen.cup.X(), 1e-9);
    }

    @Test
    void clock1DropsTheBallAndHandsOverToClock2() throws Exception {
        Screen1 screen = launch();
        assertTrue(screen.Clock1.TimerEnabled());
        dropBall(screen);
        // Drops land on whole seconds of the form clock, set by Clock1's ticks.
        assertEquals(0, screen.now() % 1000);
        double x = screen.balls.X();
        double y = screen.balls.Y();
        assertTrue(x >= 1 && x <= 320);
        assertTrue(screen.Clock2.TimerEnabled());
        assertFalse(screen.Clock1.TimerEnabled());
        // The first ms after the drop does not move the ball; the second moves it 4 px down with X
        // unchanged, so it falls straight.
        screen.enter("1");
        assertEquals(y, screen.balls.Y(), 1e-9);
        screen.enter("1");
        assertEquals(y + 4, screen.balls.Y(), 1e-9);
        assertEquals(x, screen.balls.X(), 1e-9);
    }

    @Test
    void clock2ResetsTheBallAfterTwoSecondsAndTheCycleRepeats() throws Exception {
        Screen1 screen = launch();
        dropBall(screen);
        // Clock.tick fires once now - start reaches the interval, so after 1999 ms Clock2 is still
        // waiting and the next ms fires it.
        screen.enter("1999");
        assertTrue(screen.Clock2.TimerEnabled());
        screen.enter("1");
        assertEquals(0, screen.balls.Y(), 1e-9);
        assertFalse(screen.balls.Visible());
        assertFalse(screen.balls.Enabled());
        assertFalse(screen.Clock2.TimerEnabled());
        assertTrue(screen.Clock1.TimerEnabled());
        // Re-enabling Clock1 restarts its count, so 999 ms later it has still not dropped the
        // ball.
        screen.enter("999");
        assertFalse(screen.balls.Visible());
        dropBall(screen);
    }

    @Test
    void aCatchHidesTheBallAndAddsTwo() throws Exception {
        Screen1 screen = launch();
        catchBall(screen, 3);
        assertFalse(screen.balls.Visible());
        assertFalse(screen.balls.Enabled());
        // A catch stops the ball above the cup's top edge.
        assertTrue(screen.balls.Y() < screen.cup.Y());
        assertEquals("5", screen.Label1.Text());
        assertEquals("cup.jpg", screen.cup.Picture());
    }

    @Test
    void theCupChangesAtEachTenPointsAndTheSoundPlaysAtFifty() throws Exception {
        Screen1 screen = launch();
        String[] pictures = {"fatcup.jpg", "coolcup.jpg", "crepcup.jpg", "RAINBOW.jpg", "one-fart-away_.jpg"};
        for (int i = 0; i < pictures.length; i++) {
            // Clears earlier news so the sound check below sees only this catch.
            screen.show();
            // Starting at 8 + 10i, a catch adds 2 and reaches 10 + 10i, which should pick
            // pictures[i]; only i = 4, a score of 50, should log the sound.
            catchBall(screen, 8 + 10 * i);
            assertEquals(String.valueOf(10 + 10 * i), screen.Label1.Text());
            assertEquals(pictures[i], screen.cup.Picture());
            assertEquals(i == 4, screen.show().contains("* sound: SquishFart-SoundBible.com-115133916.mp3\n"));
        }
    }

    @Test
    void aMissHidesTheBallAndTakesOneAway() throws Exception {
        Screen1 screen = launch();
        missBall(screen, IntNum.make(3));
        assertFalse(screen.balls.Visible());
        assertFalse(screen.balls.Enabled());
        // 336 - 20 is the lowest Y the clamp allows, canvas height less the ball's height, where a
        // missed ball stops.
        assertEquals(336 - 20, screen.balls.Y(), 1e-9);
        assertEquals("2", screen.Label1.Text());
    }
}
