/*
 * Prints a startup banner: a fixed multi-line text block, then a Spring Boot strap line with the
 * framework version right-aligned to a 42-character width.
 */
package com.jz.web.mvc.common.tools;

import java.io.PrintStream;

import org.springframework.boot.Banner;
import org.springframework.boot.ansi.AnsiOutput;
import org.springframework.core.env.Environment;

public class OursBanner implements Banner {
    /**
     * A single-element array whose one entry is the whole block joined with newlines, so the loop
     * below prints it with one println.
     */
    private static final String[] BANNER = {"            云          \n" +
            "            云帆\n" +
            "            云帆\n" +
            "            云帆云帆云帆      \n" +
            "         云帆云帆云帆云帆云帆    \n" +
            "       云帆云帆云帆云帆云帆云帆  \n" +
            "   云帆云帆云帆云帆    云帆云帆 \n" +
            "  云帆云帆    云帆     云帆云帆 \n" +
            "   云帆      云帆     云帆帆  \n" +
            "   云帆      云帆     云帆   \n" +
            "   云帆      云帆    云帆    \n" +
            "    云帆     云帆云帆云帆     \n" +
            "    云帆   云帆云帆云帆云帆    \n" +
            "     云帆云帆云帆云帆云帆帆    \n" +
            "      云帆云帆云帆云帆          \n" +
            "      帆    云帆             \n" +
            "            云帆             \n" +
            "            云帆             \n" +
            "            云帆             \n" +
            "            云帆             \n" +
            "            云帆\n" +
            "            帆"};
    private static final String SPRING_BOOT = " :: Spring Boot :: ";
    private static final int STRAP_LINE_SIZE = 42;

    @Override
    public void printBanner(Environment environment, Class<?> sourceClass, PrintStream out) {
        for (String line : BANNER) {
            out.println(line);
        }
        // Null when the jar holding Banner has no implementation version in its manifest; the
        // suffix then becomes empty.
        String version = Banner.class.getPackage().getImplementationVersion();
        version = (version != null) ? (" (v" + version + ")") : "";
        String padding = "";
        // Pads so that label, padding and version together reach 42 characters: a nine-character
        // suffix gives 42 - (9 + 19) = 14 spaces, and no version gives 23 spaces.
        while (padding.length() < STRAP_LINE_SIZE - (version.length() + SPRING_BOOT.length())) {
            padding += " ";
        }

        out.println(AnsiOutput.toString(SPRING_BOOT, padding, version));
        out.println();
    }
}
