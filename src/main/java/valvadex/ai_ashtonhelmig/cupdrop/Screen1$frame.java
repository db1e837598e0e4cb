/*
 * Gives Kawa four entry points by argument count, apply0, apply1, apply2 and apply4, and each
 * switches on the ModuleMethod's selector number to make exactly one call into Screen1. Most
 * no-argument cases call static setup methods on Screen1. The event handlers and the
 * form-environment methods run on the instance held in $main. A selector goes only to the switch
 * for its arity, and any number not listed there falls through to ModuleBody's own apply. Selector
 * 3 is listed in both apply1 and apply2, so the argument count picks which lookupInFormEnvironment
 * overload runs.
 */
package valvadex.ai_ashtonhelmig.cupdrop;

import com.google.appinventor.components.runtime.Component;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame behind Screen1's ModuleMethods: applying one runs the Screen1 method that its selector names.
 * A void method answers Values.empty.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 that the instance cases run on; until it is assigned, applying any of those
     * selectors throws NullPointerException, while the static cases work without it.
     */
    public Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Selectors 27 and 28 are not listed here because those handlers take the event's argument
        // and are dispatched by apply1.
        switch (method.selector) {
            case 15:
                return Screen1.initNullValue();
            case 16:
                $main.$define();
                return Values.empty;
            case 17:
                return Screen1.initScore();
            case 18:
                return Screen1.setFormTitles();
            case 19:
                return Screen1.setLabel2Text();
            case 20:
                return Screen1.setLabel2TextAlt();
            case 21:
                return Screen1.setCanvasSize();
            case 22:
                return Screen1.setCanvasSizeAlt();
            case 23:
                return Screen1.setCupProperties();
            case 24:
                return Screen1.setCupPropertiesAlt();
            case 25:
                return Screen1.setBallProperties();
            case 26:
                return Screen1.setBallPropertiesAlt();
            case 29:
                return Screen1.setRainbowCupProperties();
            case 30:
                return Screen1.setRainbowCupPropertiesAlt();
            case 31:
                return Screen1.setLeftButtProperties();
            case 32:
                return Screen1.setLeftButtPropertiesAlt();
            case 33:
                // The click and timer handlers are instance methods on $main, unlike the static
                // property setters around them, so these cases need $main set.
                return $main.leftButtClick();
            case 34:
                return Screen1.setRightButtProperties();
            case 35:
                return Screen1.setRightButtPropertiesAlt();
            case 36:
                return $main.rightButtClick();
            case 37:
                return Screen1.setSoundProperties();
            case 38:
                return Screen1.setSoundPropertiesAlt();
            case 39:
                return Screen1.disableClock1Timer();
            case 40:
                return Screen1.disableClock1TimerAlt();
            case 41:
                return $main.clock1Timer();
            case 42:
                return Screen1.setClock2Properties();
            case 43:
                return Screen1.setClock2PropertiesAlt();
            case 44:
                return $main.clock2Timer();
            default:
                // Passes a selector that is not listed to ModuleBody's default handling rather
                // than guessing a target.
                return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            case 1:
                $main.androidLogForm(arg1);
                return Values.empty;
            case 3:
                // The cast to Symbol is not a conversion: an argument of any other type throws
                // ClassCastException before the lookup runs.
                return $main.lookupInFormEnvironment((Symbol) arg1);
            case 5:
                return $main.isBoundInFormEnvironment((Symbol) arg1);
            case 10:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                $main.sendError(arg1);
                return Values.empty;
            case 12:
                $main.processException(arg1);
                return Values.empty;
            case 27:
                // The sprite event's single argument is handed over as is, with no cast, so its
                // type is checked only inside the handler.
                return $main.ballsCollidedWith(arg1);
            case 28:
                return $main.ballsEdgeReached(arg1);
            default:
                return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 2:
                $main.addToFormEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 3:
                // Same selector as the one-argument lookup in apply1; here the extra argument is
                // passed through as the second parameter.
                return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 6:
                $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 7:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                return $main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
            throws Throwable {
        switch (method.selector) {
            case 8:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13:
                // All four casts are unchecked until they run, so the fourth argument must already
                // be an Object[] array.
                return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4);
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
