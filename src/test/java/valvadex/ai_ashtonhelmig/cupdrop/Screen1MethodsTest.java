/*
 * Drives Screen1's dispatchEvent directly and through typed taps. An anonymous subclass records
 * each name$event pair that EventDispatcher offers to the form before passing it on, so the tests
 * can see which registrations are consulted. The alert test feeds a handler a non-numeric score,
 * then calls processException and sendError by hand and reads the log from show.
 */
package valvadex.ai_ashtonhelmig.cupdrop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.WrongType;
import gnu.math.IntNum;
import java.util.ArrayList;
import java.util.List;
import kawa.lib.misc;
import org.junit.jupiter.api.Test;

/** Screen1's event routing, its error alerts and symbolAppend. */
class Screen1MethodsTest {

    @Test
    void eventsRunAHandlerOnlyForTheBoundComponentAndUnboundNamesAreDropped() throws Exception {
        List<String> offered = new ArrayList<>();
        // Building the subclass also makes it the active form, since the Form constructor sets
        // that.
        Screen1 screen = new Screen1() {
            @Override
            public boolean dispatchEvent(Component component, String name, String eventName, Object[] args) {
                offered.add(name + "$" + eventName);
                return super.dispatchEvent(component, name, eventName, args);
            }
        };
        // Without Form.launch, $define must be run by hand to make the components and register
        // their events.
        screen.$define();

        // A second Button that no field names, so a Click claimed for rightbutt must be rejected
        // because the object is not screen.rightbutt.
        Button impostor = new Button(screen.HorizontalArrangement1);
        assertFalse(screen.dispatchEvent(impostor, "rightbutt", "Click", new Object[0]));
        assertFalse(screen.dispatchEvent(screen.cup, "balls", "CollidedWith", new Object[] {screen.balls}));
        // After 100 ms the cup is still at 0 and the score still 3, showing that both rejected
        // events left the game untouched.
        screen.enter("100");
        assertEquals(0, screen.cup.X(), 1e-9);
        assertEquals(IntNum.make(3), screen.globalVarEnvironment.get(Screen1.scoreSymbol));
        assertTrue(screen.dispatchEvent(screen.rightbutt, "rightbutt", "Click", new Object[0]));

        // A Click registration for a name the screen has no component for; EventDispatcher offers
        // every Click registration, so the first tap reaches it.
        EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
        screen.enter("leftbutt");
        assertTrue(offered.contains("ghost$Click"));
        offered.clear();
        // The test expects the first offer to drop ghost's registration, so a second tap offers
        // only real names.
        screen.enter("leftbutt");
        assertTrue(offered.contains("leftbutt$Click"));
        assertFalse(offered.contains("ghost$Click"));
    }

    @Test
    void aFailingHandlerShowsAnAlertAndTheGameGoesOn() throws Exception {
        Screen1 screen = PlayTest.launch();
        // A score of "abc" makes the miss handler's subtraction fail; the test expects an alert, a
        // hidden ball, and later drops to go on.
        PlayTest.missBall(screen, "abc");
        assertFalse(screen.balls.Visible());
        assertTrue(screen.show().contains("* alert: Bad value for -: - needs a number, not: abc [End Application]\n"));
        PlayTest.dropBall(screen);

        // The test expects processException to log as an alert prefixed "Runtime Error:" and
        // sendError to log as a plain error line, in call order.
        screen.processException(new IllegalStateException("boom"));
        screen.sendError("lost");
        assertTrue(screen.show().endsWith("* alert: Runtime Error: boom [End Application]\n* error: lost\n"));
    }

    @Test
    void symbolAppendJoinsSymbolNamesIntoOneInternedSymbol() throws Throwable {
        // assertSame checks that the joined name resolves to the interned Symbol, the same object
        // and not just an equal one.
        assertSame(misc.string$To$Symbol("ab"),
                Screen1.symbolAppend(new Object[] {misc.string$To$Symbol("a"), misc.string$To$Symbol("b")}));
        // A plain String among the parts raises WrongType instead of being joined.
        assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {misc.string$To$Symbol("a"), "b"}));
    }
}
