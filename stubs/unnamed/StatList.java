// Stand-in for the game's statistics list: one break statistic per registered block.
package unnamed;

public class StatList {

    public static StatBase[] objectBreakStats = new StatBase[256];

    public static void init() {
        for (int id = 0; id < Block2.blocksList.length; ++id) {
            if (Block2.blocksList[id] != null) {
                objectBreakStats[id] = new StatBase("stat.mineBlock." + id);
            }
        }
    }
}
