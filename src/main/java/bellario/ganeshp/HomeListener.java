package bellario.ganeshp;

/**
 * The repetitions page's choice of 108.
 */
class HomeListener extends Menu1Listener {

    HomeListener(MainActivity mainActivity) {
        super(mainActivity, mainActivity.homeButton, mainActivity.maxLimit, mainActivity.cycle10);
    }
}
