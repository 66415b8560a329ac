/*
 * Reuses Menu1Listener with menuButton2, mediumLimit and cycle2, so a tap sets those limits and
 * marks that button.
 */
package bellario.ganeshp;

/**
 * The repetitions page's choice of 21.
 */
class Menu2Listener extends Menu1Listener {

    Menu2Listener(MainActivity mainActivity) {
        super(mainActivity, mainActivity.menuButton2, mainActivity.mediumLimit, mainActivity.cycle2);
    }
}
