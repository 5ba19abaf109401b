/*
 * Drives the stub host with players from stubs/pronouns.json and checks the chat line, nametag,
 * social list text and tooltip it prints for each, plus the number of lookups made.
 */
package fr.sylelor.wyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import fr.sylelor.wyp.api.WYPCache;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.UUID;

import org.junit.Test;

import stubs.Host;
import stubs.PronounDB;

public class WYPTest {
    private static final String ALICE = "bcd6711a-da37-4e20-97dd-4f9c5b434461";

    @Test
    public void showsPronounsEverywhereAfterOneLookup() throws Exception {
        // The counter is static and shared across tests, so it is read first and only the increase
        // is compared.
        int lookups = PronounDB.lookups;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Host.main(("stubs/pronouns.json Alice=" + ALICE + " Bob=7531b48d-b5dd-4f72-8c52-194e2fe5220a Carl=97df35cf-0103-412d-b3ab-29ddff4b35ae").split(" "));
        System.setOut(out);
        assertEquals("[she] <Alice> hi | [she] Alice | [she] Alice | [she] Alice\n[he/they] <Bob> hi | [he/they] Bob | [he/they] Bob | [he/they] Bob\n<Carl> hi | Carl | Carl | Carl\n", printed.toString());
        assertEquals(lookups + 1, PronounDB.lookups);
    }

    @Test
    public void forgetsLeftPlayersAndFailedLookupsGiveNoPronouns() throws Exception {
        Host.main(new String[]{"stubs/pronouns.json", "Alice=" + ALICE});
        // Host stops its server before returning, so if no cached future remains for Alice, this
        // lookup fails and completes with LOADING.
        assertSame(WYPCache.LOADING, WYPCache.get(UUID.fromString(ALICE)).join());
    }
}
