/*
 * Binds ThemeSwitchClickListener to menuButton7 and delay5s. What a tap does comes entirely from
 * that class.
 */
package bellario.ganeshp;

/**
 * The picture switching page's third speed: five seconds.
 */
class Menu7Listener extends ThemeSwitchClickListener {

    Menu7Listener(MainActivity mainActivity) {
        super(mainActivity, mainActivity.menuButton7, mainActivity.delay5s);
    }
}
