/*
 * Runs GameHost.main with System.out captured, then checks that the report never says "No place
 * fit" and lists each named block, plus at least one coral colour, with a positive count.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class GameHostTest {

    @Test
    void hostPopulatesAWorldAndPrintsWhatTheModPlaced() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            GameHost.main(new String[0]);
        } finally {
            // Restoring System.out in finally keeps later tests printing normally even if main
            // throws.
            System.setOut(out);
        }
        String text = printed.toString();
        assertFalse(text.contains("No place fit"), text);
        for (String block : new String[] {"log", "leaves", "beechLeaves", "cacaoWood", "cacaoLeaves", "mobSpawner", "chest", "netherrackBricks", "brick"}) {
            // Each count must sit on its own line, indented two spaces and starting with 1–9.
            assertTrue(text.matches("(?s).*\\n  " + block + ": [1-9][0-9]*\\n.*"), block + " in " + text);
        }
        assertTrue(text.matches("(?s).*\\n  (red|green|yellow|blue)Coral: [1-9].*"), text);
    }
}
