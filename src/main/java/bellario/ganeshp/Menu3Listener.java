/*
 * Reuses Menu1Listener with menuButton3, largeLimit and cycle5. All of the click logic is
 * inherited.
 */
package bellario.ganeshp;

/**
 * The repetitions page's choice of 51.
 */
class Menu3Listener extends Menu1Listener {

    Menu3Listener(MainActivity mainActivity) {
        super(mainActivity, mainActivity.menuButton3, mainActivity.largeLimit, mainActivity.cycle5);
    }
}
