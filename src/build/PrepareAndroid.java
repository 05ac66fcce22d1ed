/*
 * Turns a list of AAR archives into extracted classes on the main and test class paths, plus one
 * merged set of compiled resources with matching R classes. main drives every step in a fixed
 * order: it parses key=value arguments, unpacks each AAR through a stamp-file cache, and copies
 * classes while recording every entry it writes. It then builds and runs one aapt command, and
 * finally patches and writes R.java files into genDir. The recorded entry lists stay in unpackDir
 * between runs and are the only record removeFilesOfLastRun has of what to delete. R classes are
 * built from aapt's merged R.txt, so they can only be written after aapt succeeds.
 */
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step for an Android app built by Maven alone (run by exec-maven-plugin in
 * generate-sources, as a JDK single-file program: {@code java PrepareAndroid.java key=value...}).
 *
 * <ol>
 *   <li>Unpacks every AAR listed (in Maven's class path order) in {@code aars=} (a file written by
 *       {@code dependency:build-classpath -Dmdep.includeTypes=aar}) into {@code unpackDir}.
 *   <li>Puts the classes of each AAR ({@code classes.jar} and {@code libs/*.jar}) into
 *       {@code classesDir} (target/classes, which is on kotlinc's, javac's and surefire's class
 *       path), leaving out any R classes.
 *   <li>Runs Debian's aapt (1) once over the app's res and every AAR's res (app first, so it
 *       wins; AARs in Maven's order): the binary resources {@code resources.ap_} that Robolectric
 *       loads, R.java of the app package (every merged symbol) and the merged R.txt.
 *   <li>Writes R.java for every AAR's package as Gradle does: the symbols of that AAR's R.txt with
 *       the merged ids, so library code ({@code getstatic androidx/appcompat/R$attr.x}) finds the
 *       ids of resources.ap_.
 * </ol>
 *
 * Test-only AARs ({@code testAars=}) only get their classes copied, into {@code testClassesDir}.
 * AAR assets and manifests are not merged (only the app's are used).
 */
public class PrepareAndroid {

  /**
   * The leading whitespace means a longer attribute name ending in "package" does not match. Group
   * 1 is the package name, and manifestPackage takes only the first match.
   */
  private static final Pattern PACKAGE_ATTR = Pattern.compile("\\spackage\\s*=\\s*\"([^\"]+)\"");
  /** aapt2 accepts {@code <id name="x"/>} in values files, aapt (1) only {@code <item type="id" .../>}. */
  private static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]+\")\\s*(/>|>\\s*</id>)");

  /**
   * Arguments are split at the first '=', so a value may itself contain '='. A repeated key
   * overwrites the earlier value.
   */
  public static void main(String[] args) throws Exception {
    Map<String, String> opt = new LinkedHashMap<>();
    for (String a : args) {
      int eq = a.indexOf('=');
      // Any argument without '=' stops the whole run before anything is written.
      if (eq < 0) throw new IllegalArgumentException("expected key=value, got " + a);
      opt.put(a.substring(0, eq), a.substring(eq + 1));
    }
    // req rejects both absent and empty values, so every required option must be non-empty.
    Path unpackDir = Paths.get(req(opt, "unpackDir"));

    List<Path> aars = readList(Paths.get(req(opt, "aars")));
    List<Path> unpacked = new ArrayList<>();
    // The unpacked list keeps the order of the aars file. Later steps rely on that order both for
    // the -S overlay order and for grouping R.txt files by package.
    for (Path aar : aars) unpacked.add(unpack(aar, unpackDir));
    Path classesDir = Paths.get(req(opt, "classesDir"));
    // Holds entry names relative to classesDir, each once, in first-written order.
    Set<String> written = new LinkedHashSet<>();
    removeFilesOfLastRun(classesDir, unpackDir.resolve("classes-from-aars.txt"));
    for (Path dir : unpacked) copyClasses(dir, classesDir, written);
    // What is written here becomes the deletion list for the next run.
    Files.write(unpackDir.resolve("classes-from-aars.txt"), written);
    log(aars.size() + " AARs, " + written.size() + " files into " + classesDir);

    // testAars is optional, and testClassesDir is required only when it is given.
    if (opt.containsKey("testAars")) {
      List<Path> testAars = readList(Paths.get(opt.get("testAars")));
      Path testClassesDir = Paths.get(req(opt, "testClassesDir"));
      Set<String> testWritten = new LinkedHashSet<>();
      removeFilesOfLastRun(testClassesDir, unpackDir.resolve("test-classes-from-aars.txt"));
      // Test AARs share the unpack cache, but their res and R.txt never reach aapt or the R
      // generation below.
      for (Path aar : testAars) copyClasses(unpack(aar, unpackDir), testClassesDir, testWritten);
      Files.write(unpackDir.resolve("test-classes-from-aars.txt"), testWritten);
      log(testAars.size() + " test AARs, " + testWritten.size() + " files into " + testClassesDir);
    }

    // aapt: app res first (it overrides), then each AAR's res in Maven's order.
    Map<String, List<Path>> symbolsByPackage = new LinkedHashMap<>();
    List<String> cmd = new ArrayList<>();
    // The aapt executable can be overridden. The default "aapt" is resolved from PATH by the
    // process launcher.
    cmd.add(opt.getOrDefault("aapt", "aapt"));
    cmd.add("package");
    cmd.add("-f");
    // -m lays out R.java under package directories in -J, which addNavigationClass and writeRClass
    // depend on to find and place files.
    cmd.add("-m");
    // Without this flag, a later -S directory could only override resources from earlier ones and
    // could not add new ones.
    cmd.add("--auto-add-overlay");
    cmd.add("--no-version-vectors");
    cmd.add("-M");
    cmd.add(req(opt, "manifest"));
    cmd.add("-I");
    cmd.add(req(opt, "frameworkRes"));
    cmd.add("-S");
    // Given first, so the app's resources take precedence over every AAR's resources.
    cmd.add(req(opt, "res"));
    for (Path dir : unpacked) {
      Path res = dir.resolve("res");
      // A res directory that holds only subdirectories, or nothing at all, is not passed to aapt.
      if (Files.isDirectory(res) && hasFiles(res)) {
        cmd.add("-S");
        cmd.add(res.toString());
      }
      // An AAR without a manifest, or with no package attribute in it, gets no R class.
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      if (pkg != null) {
        symbolsByPackage.computeIfAbsent(pkg, k -> new ArrayList<>()).add(dir.resolve("R.txt"));
      }
    }
    String appPackage = manifestPackage(Paths.get(req(opt, "manifest")));
    if (opt.containsKey("extraPackages")) {
      cmd.add("--extra-packages");
      cmd.add(opt.get("extraPackages"));
    }
    String assets = opt.get("assets");
    // Assets are passed only when the path exists as a directory. A missing assets directory is
    // silently ignored.
    if (assets != null && Files.isDirectory(Paths.get(assets))) {
      cmd.add("-A");
      cmd.add(assets);
    }
    Path gen = Paths.get(req(opt, "genDir"));
    // genDir is wiped so R.java files of packages that are no longer present do not linger.
    deleteTree(gen);
    Files.createDirectories(gen);
    cmd.add("-J");
    cmd.add(gen.toString());
    Path symbolsDir = Paths.get(req(opt, "symbolsDir"));
    Files.createDirectories(symbolsDir);
    cmd.add("--output-text-symbols");
    // aapt writes R.txt into this directory. Both the navigation step and the library R classes
    // read it.
    cmd.add(symbolsDir.toString());
    Path apk = Paths.get(req(opt, "resourceApk"));
    Files.createDirectories(apk.getParent());
    cmd.add("-F");
    cmd.add(apk.toString());

    // inheritIO sends aapt's output into the build log. waitFor blocks until aapt exits.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println("[PrepareAndroid] aapt failed (exit " + rc + "): " + String.join(" ", cmd));
      // aapt's exit code becomes this program's exit code, so the build fails with it.
      System.exit(rc);
    }

    // Must follow aapt because it edits the R.java that aapt just wrote.
    addNavigationClass(gen, appPackage, Paths.get(req(opt, "res")), symbolsDir.resolve("R.txt"));

    // R classes of the libraries, as Gradle makes them: each library's own symbols (its R.txt),
    // with the ids of the merged resources (the app's R.txt).
    Map<String, String> merged = new LinkedHashMap<>();
    for (String line : Files.readAllLines(symbolsDir.resolve("R.txt"))) {
      // A limit of 4 keeps a styleable array such as "{ a, b }" whole in f[3]. For example, "int
      // attr x 0x…" gives the key "attr x".
      String[] f = line.split(" ", 4);
      if (f.length == 4) merged.put(f[1] + " " + f[2], line);
    }
    int missing = 0;
    for (Map.Entry<String, List<Path>> e : symbolsByPackage.entrySet()) {
      // The app's R.java from aapt already holds every merged symbol. Writing it again here would
      // replace that file.
      if (e.getKey().equals(appPackage)) continue;
      Set<String> lines = new LinkedHashSet<>();
      for (Path rtxt : e.getValue()) {
        if (!Files.exists(rtxt)) {
          // A library without an R.txt gets every merged symbol.
          lines.addAll(merged.values()); // no R.txt: give it every symbol
          continue;
        }
        for (String line : Files.readAllLines(rtxt)) {
          String[] f = line.split(" ", 4);
          if (f.length < 4) continue;
          // The library's own value in f[3] is discarded, and the merged line with aapt's id is
          // used in its place.
          String m = merged.get(f[1] + " " + f[2]);
          // Counts, across all libraries, the symbols that no merged resource has. They are only
          // reported in the log.
          if (m == null) missing++; else lines.add(m);
        }
      }
      // lines is a set of merged lines, so a symbol listed by two AARs of the same package appears
      // only once.
      writeRClass(gen, e.getKey(), lines);
    }
    log("aapt: R.java for " + appPackage + " (" + merged.size() + " symbols) and "
        + symbolsByPackage.size() + " library packages"
        + (missing > 0 ? "; left out " + missing + " symbols of libraries' R.txt that no merged resource has" : ""));
  }

  /**
   * aapt (1) has no navigation resource type, so navigation graphs live in res/xml. The app's R
   * gets a navigation class that names each res/xml file whose root is a navigation element with
   * its xml id, as aapt2 would give R.navigation.
   */
  private static void addNavigationClass(Path gen, String pkg, Path res, Path rtxt) throws IOException {
    // Only the app's own res/xml is searched. Graphs that come from AARs get no navigation field.
    Path xmlDir = res.resolve("xml");
    if (!Files.isDirectory(xmlDir)) return;
    StringBuilder fields = new StringBuilder();
    for (String line : Files.readAllLines(rtxt)) {
      // The split has no limit, so styleable lines with spaces in their array never have exactly 4
      // fields and are skipped.
      String[] f = line.split(" ");
      if (f.length != 4 || !f[1].equals("xml")) continue;
      Path graph = xmlDir.resolve(f[2] + ".xml");
      // A plain substring test: any xml resource whose text contains "<navigation" counts as a
      // graph.
      if (Files.exists(graph) && Files.readString(graph).contains("<navigation")) {
        fields.append("    public static final int ").append(f[2]).append(" = ").append(f[3]).append(";\n");
      }
    }
    if (fields.length() == 0) return;
    Path rJava = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    String java = Files.readString(rJava);
    // The last '}' closes class R, so the text inserted before it becomes a nested class.
    int end = java.lastIndexOf('}');
    Files.writeString(rJava, java.substring(0, end)
        + "  public static final class navigation {\n" + fields + "  }\n" + java.substring(end));
  }

  /** Writes package/R.java from R.txt lines: "int type name 0x7f..." or "int[] styleable name { ... }". */
  private static void writeRClass(Path gen, String pkg, Set<String> lines) throws IOException {
    // The TreeMap orders the nested classes by type name. Fields keep the order of the input
    // lines.
    Map<String, StringBuilder> byType = new java.util.TreeMap<>();
    for (String line : lines) {
      String[] f = line.split(" ", 4);
      // Array values are re-wrapped with spaced braces. For example, "{0x1,0x2}" becomes "{
      // 0x1,0x2 }".
      String value = f[0].equals("int[]") ? "{ " + f[3].replaceAll("^\\{\\s*|\\s*\\}$", "") + " }" : f[3];
      byType.computeIfAbsent(f[1], k -> new StringBuilder())
          .append("    public static final ").append(f[0]).append(' ').append(f[2])
          .append(" = ").append(value).append(";\n");
    }
    StringBuilder java = new StringBuilder();
    java.append("/* Generated by PrepareAndroid from the library's R.txt and the merged resources. */\n");
    java.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> t : byType.entrySet()) {
      java.append("\n  public static final class ").append(t.getKey()).append(" {\n    private ")
          .append(t.getKey()).append("() {}\n").append(t.getValue()).append("  }\n");
    }
    java.append("}\n");
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    // A library package's directory may not exist yet in genDir.
    Files.createDirectories(out.getParent());
    Files.writeString(out, java);
  }

  private static String req(Map<String, String> opt, String key) {
    String v = opt.get(key);
    if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing " + key + "=");
    return v;
  }

  private static void log(String s) {
    System.out.println("[PrepareAndroid] " + s);
  }

  /** A class path file (entries separated by the path separator); missing file = empty. */
  private static List<Path> readList(Path file) throws IOException {
    List<Path> out = new ArrayList<>();
    if (!Files.exists(file)) return out;
    String s = Files.readString(file).trim();
    if (s.isEmpty()) return out;
    // Entries are separated by the platform's path separator. Only entries ending in .aar are
    // kept, and any jars in the file are ignored.
    for (String e : s.split(java.io.File.pathSeparator)) {
      if (!e.isBlank() && e.endsWith(".aar")) out.add(Paths.get(e.trim()));
    }
    return out;
  }

  /** Unpacks an AAR into unpackDir/<file name without .aar>, unless already done. */
  private static Path unpack(Path aar, Path unpackDir) throws IOException {
    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    Path dir = unpackDir.resolve(name);
    Path stamp = dir.resolve(".unpacked");
    // The cached directory is reused when the stamp is at least as new as the AAR. The stamp is
    // written last, so an unpack that was cut short is redone.
    if (Files.exists(stamp)
        && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) {
      return dir;
    }
    // Clearing the directory first removes files that an older version of the same AAR had.
    deleteTree(dir);
    Files.createDirectories(dir);
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(aar))) {
      extract(in, dir, e -> true);
    }
    // Runs only on a fresh unpack. Cached directories were already rewritten when they were first
    // unpacked.
    makeAapt1Compatible(dir.resolve("res"));
    Files.writeString(stamp, aar.toString());
    return dir;
  }

  /** Rewrites what newer AARs (built with aapt2) have in res/values* that aapt (1) rejects. */
  private static void makeAapt1Compatible(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    List<Path> files = new ArrayList<>();
    try (var s = Files.walk(res)) {
      // Takes .xml files directly inside any directory whose name starts with "values", such as
      // values or values-v21.
      s.filter(f -> f.getParent().getFileName().toString().startsWith("values")
              && f.toString().endsWith(".xml"))
          .forEach(files::add);
    }
    for (Path f : files) {
      String xml = Files.readString(f);
      String fixed = ID_TAG.matcher(xml).replaceAll("<item type=\"id\"$1/>");
      // A file is written only if the rewrite changed it, so untouched files keep their
      // timestamps.
      if (!fixed.equals(xml)) Files.writeString(f, fixed);
    }
  }

  /** Deletes what the last run copied out of AARs (an AAR may have been dropped or changed). */
  private static void removeFilesOfLastRun(Path classesDir, Path list) throws IOException {
    // On a first run there is no list, so nothing is deleted.
    if (!Files.exists(list)) return;
    for (String rel : Files.readAllLines(list)) {
      // Paths are resolved against classesDir. Files that are already gone are tolerated.
      if (!rel.isBlank()) Files.deleteIfExists(classesDir.resolve(rel));
    }
  }

  /** Copies the classes of classes.jar and libs/*.jar of an unpacked AAR, without R classes. */
  private static void copyClasses(Path aarDir, Path classesDir, Set<String> written)
      throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
    Path libs = aarDir.resolve("libs");
    if (Files.isDirectory(libs)) {
      try (var s = Files.list(libs)) {
        // classes.jar comes first, then libs jars in sorted path order. Because extract replaces
        // existing files, a later jar wins when two jars share an entry name.
        s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
      }
    }
    for (Path jar : jars) {
      try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
        extract(in, classesDir, name -> {
          // R classes are dropped because writeRClass supplies them with the merged ids. Each
          // jar's manifest is also kept out of classesDir.
          boolean keep = !isRClass(name) && !name.equals("META-INF/MANIFEST.MF");
          if (keep) written.add(name);
          return keep;
        });
      }
    }
  }

  private static boolean isRClass(String entry) {
    String base = entry.substring(entry.lastIndexOf('/') + 1);
    // Matches R.class and any R$… nested class in any package. For example, "a/b/R$attr.class" has
    // the base name "R$attr.class" and is dropped.
    return base.equals("R.class") || base.startsWith("R$");
  }

  private static void extract(ZipInputStream in, Path dest, java.util.function.Predicate<String> keep)
      throws IOException {
    Path root = dest.toAbsolutePath().normalize();
    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
      if (e.isDirectory() || !keep.test(e.getName())) continue;
      Path out = root.resolve(e.getName()).normalize();
      // After normalization, an entry such as "../x" resolves outside root and aborts the
      // extraction.
      if (!out.startsWith(root)) throw new IOException("bad zip entry " + e.getName());
      Files.createDirectories(out.getParent());
      // Copies only the bytes of the current zip entry.
      Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  private static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = PACKAGE_ATTR.matcher(Files.readString(manifest));
    // Returns null when the manifest is missing or has no package attribute.
    return m.find() ? m.group(1) : null;
  }

  private static boolean hasFiles(Path dir) throws IOException {
    try (var s = Files.walk(dir)) {
      // True as soon as a regular file exists at any depth below dir.
      return s.anyMatch(Files::isRegularFile);
    }
  }

  private static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (var s = Files.walk(dir)) {
      // Reverse order deletes children before their parent directories. The IOException is wrapped
      // because the lambda cannot throw checked exceptions.
      s.sorted(java.util.Comparator.reverseOrder()).forEach(f -> {
        try {
          Files.delete(f);
        } catch (IOException ex) {
          throw new UncheckedIOException(ex);
        }
      });
    }
  }
}
