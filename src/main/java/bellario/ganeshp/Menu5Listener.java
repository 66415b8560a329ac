/*
 * Binds ThemeSwitchClickListener to menuButton5 and delay1s. What a tap does comes entirely from
 * that class.
 */
package bellario.ganeshp;

/**
 * The picture switching page's first speed: one second.
 */
class Menu5Listener extends ThemeSwitchClickListener {

    Menu5Listener(MainActivity mainActivity) {
        super(mainActivity, mainActivity.menuButton5, mainActivity.delay1s);
    }
}
