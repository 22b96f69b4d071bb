// Stand-in for the game's statistic.
package unnamed;

public class StatBase {

    public final String name;

    public StatBase(String name) {
        this.name = name;
    }
}
