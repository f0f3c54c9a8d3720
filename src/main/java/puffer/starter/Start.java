/*
 * Prints the absolute path that java.io.File resolves for the filesystem root.
 */
package puffer.starter;

import java.io.File;

public class Start {

    public static void main(String[] args) throws Exception {

        File file = new File("/");
        System.out.println(file.getAbsolutePath());


    }




}
