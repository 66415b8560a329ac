/*
 * Binds ThemeSwitchClickListener to menuButton6 and delay3s. What a tap does comes entirely from
 * that class.
 */
package bellario.ganeshp;

/**
 * The picture switching page's second speed: three seconds, the default.
 */
class Menu6Listener extends ThemeSwitchClickListener {

    Menu6Listener(MainActivity mainActivity) {
        super(mainActivity, mainActivity.menuButton6, mainActivity.delay3s);
    }
}
