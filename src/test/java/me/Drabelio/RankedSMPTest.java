/*
 * Starts the plugin inside the stub server and drives it with console lines, checking the captured
 * standard output. Before each test the config file is deleted and a fresh plugin is enabled;
 * run() clears the buffer first, so each assertion sees only the output of its own lines.
 */
package me.Drabelio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.*;

class RankedSMPTest {

    Path config = Path.of("plugins/RankedSMP/config.yml");
    ByteArrayOutputStream output = new ByteArrayOutputStream();

    @BeforeEach
    void start() throws Exception {
        Files.deleteIfExists(config);
        System.setOut(new PrintStream(output, true));
        Main.start();
    }

    String run(String... lines) throws Exception {
        output.reset();
        for (String line : lines) Main.run(line);
        return output.toString();
    }

    @Test
    void enablesAndDisables() {
        assertTrue(Files.exists(config) && Main.plugin.getCommand("rsmp").executor != null);
        Main.plugin.setEnabled(false);
        assertTrue(output.toString().endsWith("RankedSMP has been disabled!\n"));
    }

    @Test
    void ranksSetMaxHealth() throws Exception {
        run("join Steve", "rsmp setrank Steve 1");
        Main.plugin.setEnabled(false);
        // Restarting creates a new server with no players, so the max health of 40 after rejoining
        // must come from the stored rank, reapplied on join.
        Main.start();
        assertTrue(run("join Steve", "show Steve", "rsmp setrank Steve 20", "show Steve", "rsmp removerank Steve", "show Steve")
                .matches("(?s).*health 40.*health 21.*health 20.*"));
    }

    @Test
    void refusals() throws Exception {
        run("join Steve", "join Alex", "rsmp setrank Steve 1");
        // In order: Steve already holds rank 1, 21 fails the range check, Nobody never joined, two
        // arguments are too few for setrank, and Alex is not an op. "se" completes to setrank, gui
        // takes a player name, and reload takes none.
        assertEquals("""
                Rank #1 is already held by Steve.
                Rank must be a number from 1 to 20.
                Player not found.
                Usage: /rsmp <setrank|removerank|gui|reload>
                [Alex] You don't have permission to do that.
                [setrank]
                [Alex]
                []
                """, run("rsmp setrank Alex 1", "rsmp setrank Alex 21", "rsmp setrank Nobody 3",
                "rsmp setrank Alex", "as Alex rsmp reload", "complete rsmp se", "complete rsmp gui A", "complete rsmp reload A"));
    }

    @Test
    void locator() throws Exception {
        // The stub starts every player at range 60000000, so Alex's 0 shows that the timer task
        // ran within the 20 ticks.
        assertTrue(run("join Steve", "join Alex", "give Steve DRAGON_EGG", "tick 20", "show Steve", "show Alex")
                .endsWith("range 60000000\nAlex: max health 20, transmit range 0\n"));
    }

    @Test
    void placeholders() throws Exception {
        // Rank 11 gives 30 health, shown as 15.0 hearts, and 9 extra slots; after Steve quits,
        // rank_formatted still resolves but hearts is left as typed.
        assertTrue(run("join Steve", "rsmp setrank Steve 11", "papi Steve %rankedsmp_rank% %rankedsmp_hearts% %rankedsmp_extra_slots%",
                "quit Steve", "papi Steve %rankedsmp_rank_formatted% %rankedsmp_hearts%").endsWith("\n11 15.0 9\n#11 %rankedsmp_hearts%\n"));
    }

    @Test
    void tabPrefixes() throws Exception {
        Files.writeString(config, "hooks:\n  TAB: true\n");
        Main.start();
        // tick 1 lets tasks scheduled for the next tick run before the rank is removed.
        assertTrue(run("join Steve", "rsmp setrank Steve 11", "tick 1", "rsmp removerank Steve").contains("list prefix of Steve: [#11] \n[TAB] name tag prefix of Steve: [UNRANKED]"));
        Main.plugin.setEnabled(false);
        // The test fails if a join after disabling throws, as the stub scheduler does for tasks
        // from a disabled plugin.
        run("join Alex");
    }
}
