/*
 * Reuses Menu1Listener with menuButton4, maxLimit and cycle10. All of the click logic is
 * inherited.
 */
package bellario.ganeshp;

/**
 * The repetitions page's choice of 108.
 */
class Menu4Listener extends Menu1Listener {

    Menu4Listener(MainActivity mainActivity) {
        super(mainActivity, mainActivity.menuButton4, mainActivity.maxLimit, mainActivity.cycle10);
    }
}
