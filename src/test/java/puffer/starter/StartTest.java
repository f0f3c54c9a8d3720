/*
 * Checks that Start.main prints the absolute path of the filesystem root, by capturing standard
 * output into a buffer.
 */
package puffer.starter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void printsFilesystemRoot() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            Start.main(new String[0]);
        } finally {
            // Restored in finally so a failing main cannot leave output redirected.
            System.setOut(out);
        }
        assertEquals(new File("/").getAbsolutePath(), buffer.toString().trim());
    }
}
