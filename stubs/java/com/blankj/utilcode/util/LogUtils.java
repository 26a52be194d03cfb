// Replacement for utilcode's LogUtils, written from this app's calls: i(...), d(...) and getConfig()
// with its chained setters. A message goes to android.util.Log and/or a file as the switches say.
package com.blankj.utilcode.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LogUtils {
    private static final Config CONFIG = new Config();
    private static final String BORDER = "────────────────────────────────────────────────────────";

    private LogUtils() { }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    private static void log(int level, Object[] contents) {
        Config c = CONFIG;
        if (!c.logSwitch) return;
        boolean toConsole = c.consoleSwitch && level >= c.consoleFilter;
        boolean toFile = c.log2FileSwitch && level >= c.fileFilter;
        if (!toConsole && !toFile) return;

        StringBuilder body = new StringBuilder();
        if (contents != null) {
            // Arguments are joined with single spaces here, while utilcode prints several
            // arguments as separate "args[i] = value" lines.
            for (int i = 0; i < contents.length; i++) body.append(i == 0 ? "" : " ").append(contents[i]);
        }
        String tag = c.globalTag;
        StringBuilder msg = new StringBuilder();
        if (c.logHeadSwitch) {
            StackTraceElement[] stack = new Throwable().getStackTrace();
            int first = 2 + c.stackOffset; // [0] log, [1] i or d, [2] the caller
            for (int i = first; i < Math.min(stack.length, first + Math.max(1, c.stackDeep)); i++) {
                StackTraceElement e = stack[i];
                msg.append(e.getClassName()).append('.').append(e.getMethodName())
                        .append('(').append(e.getFileName()).append(':').append(e.getLineNumber()).append(")\n");
            }
            if (tag.isEmpty() && stack.length > first) {
                String cls = stack[first].getClassName();
                // With no global tag, this stub uses the caller's simple class name. utilcode uses
                // the caller's file name, so an inner or anonymous class gives "Outer$1" here
                // instead of "Outer".
                tag = cls.substring(cls.lastIndexOf('.') + 1);
            }
        }
        if (tag.isEmpty()) tag = "LogUtils";
        msg.append(body);
        String text = c.borderSwitch ? BORDER + "\n" + msg + "\n" + BORDER : msg.toString();

        if (toConsole) {
            if (c.singleTagSwitch) {
                Log.println(level, tag, text);
            } else {
                // The text is never cut into chunks of a maximum length here, unlike utilcode, so
                // a very long line can be truncated by android.util.Log.
                for (String line : text.split("\n")) Log.println(level, tag, line);
            }
        }
        if (toFile) writeFile(level, tag, text);
    }

    /**
     * The file is written on the calling thread, under the class lock, while utilcode hands file
     * writes to a background executor.
     */
    private static synchronized void writeFile(int level, String tag, String text) {
        Config c = CONFIG;
        File dir = c.dir != null ? new File(c.dir) : new File(Utils.getApp().getFilesDir(), "log");
        if (!dir.isDirectory() && !dir.mkdirs()) return;
        Date now = new Date();
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now);
        try (Writer w = new FileWriter(new File(dir, c.filePrefix + "-" + day + ".txt"), true)) {
            w.write(time + " " + (level == Log.INFO ? "I" : "D") + "/" + tag + ": " + text + "\n");
        } catch (IOException ignored) { }
    }

    public static final class Config {
        private boolean logSwitch = true;
        private boolean consoleSwitch = true;
        private String globalTag = "";
        private boolean logHeadSwitch = true;
        private boolean log2FileSwitch = false;
        private String dir;
        private String filePrefix = "util";
        private boolean borderSwitch = true;
        private boolean singleTagSwitch = true;
        private int consoleFilter = Log.VERBOSE;
        private int fileFilter = Log.VERBOSE;
        private int stackDeep = 1;
        private int stackOffset = 0;

        private Config() { }

        public Config setLogSwitch(boolean v) { logSwitch = v; return this; }
        public Config setConsoleSwitch(boolean v) { consoleSwitch = v; return this; }
        public Config setGlobalTag(String v) { globalTag = v == null ? "" : v.trim(); return this; }
        public Config setLogHeadSwitch(boolean v) { logHeadSwitch = v; return this; }
        public Config setLog2FileSwitch(boolean v) { log2FileSwitch = v; return this; }
        public Config setDir(String v) { dir = v; return this; }
        public Config setFilePrefix(String v) { filePrefix = v == null || v.isEmpty() ? "util" : v; return this; }
        public Config setBorderSwitch(boolean v) { borderSwitch = v; return this; }
        public Config setSingleTagSwitch(boolean v) { singleTagSwitch = v; return this; }
        public Config setConsoleFilter(int v) { consoleFilter = v; return this; }
        public Config setFileFilter(int v) { fileFilter = v; return this; }
        public Config setStackDeep(int v) { stackDeep = v; return this; }
        public Config setStackOffset(int v) { stackOffset = v; return this; }
    }
}
