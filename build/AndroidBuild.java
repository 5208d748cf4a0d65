/*
 * Turns the library archives in target/aars and the app's res tree into one linked resource
 * package plus Java R classes. main does all the work in a fixed order: it unpacks each library,
 * compiles each library's resources, compiles the app's resources, links everything, checks the
 * ids and writes the library R classes. Unpacking and library compiling run only on a first run,
 * which is when libs.stamp is absent; R symbols are read from every AAR on every run. The static
 * paths are shared by all helpers, so main must set them before calling any of them. Every aapt2
 * step goes through aapt, which stops the build on a nonzero exit.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by Maven (generate-sources): unpacks the AARs' classes onto the class path, links
 * the libraries' and the app's resources with Debian's aapt2 (ids of the committed R.java kept stable)
 * and writes each library's R class. Arguments: project dir, target dir, framework-res.apk.
 */
public class AndroidBuild {
  /**
   * Prefix of every line in stable-ids.txt, so the pinned ids apply only to resources in this
   * package.
   */
  static final String APP = "de.calrezo.activitylauncher";
  /**
   * These are set once at the top of main; stableIds reads base and writeLibraryRs reads target.
   */
  static Path base, target, out;

  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]);
    target = Paths.get(args[1]);
    out = target.resolve("android");
    Files.createDirectories(out.resolve("assets"));
    Files.createDirectories(out.resolve("compiled"));
    // Keyed by manifest package, so two AARs with the same package share one R class. The TreeMap
    // writes the classes in package order.
    Map<String, List<String[]>> libSymbols = new TreeMap<>();
    List<Path> compiled = new ArrayList<>();
    Path stamp = out.resolve("libs.stamp");
    // Later runs skip unpacking and library compiling and reuse the outputs already in classes,
    // test-classes and compiled/. The stamp is written only after the loops, so a run that fails
    // before that leaves no stamp and the next run starts fresh.
    boolean fresh = !Files.exists(stamp);
    List<Path> mainAars = list(target.resolve("aars/main"));
    Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
    for (Path aar : mainAars) {
      // For example "core-1.0.aar" becomes "core-1.0", which names both the res/ folder and the
      // flat zip.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        if (fresh) unpackClasses(zip, target.resolve("classes"));
        // The R.txt and the package are read even when the library is not fresh, because
        // libSymbols is rebuilt on every run for writeLibraryRs.
        ZipEntry rtxt = zip.getEntry("R.txt");
        String pkg = manifestPackage(zip);
        if (rtxt != null && pkg != null) {
          List<String[]> symbols = new ArrayList<>();
          // The limit of 4 keeps a whole int[] value in the last field. For example "int[]
          // styleable Foo { 0x1, 0x2 }" gives ["int[]","styleable","Foo","{ 0x1, 0x2 }"].
          for (String line : read(zip, rtxt).split("\n")) if (!line.isBlank()) symbols.add(line.trim().split(" ", 4));
          libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(symbols);
        }
        Path flat = out.resolve("compiled/" + name + ".zip");
        // Compiling runs only if copyResources found something to copy, so an AAR with no res/
        // gets no flat zip.
        if (fresh && copyResources(zip, out.resolve("res/" + name))) {
          aapt("compile", "--dir", out.resolve("res/" + name).toString(), "-o", flat.toString());
        }
        // The zip is added whether it was made on this run or an earlier one.
        if (Files.exists(flat)) compiled.add(flat);
      }
    }
    if (fresh) {
      // Test AARs add only classes, with no resources or symbols. Archives that have the same file
      // name as a main AAR are skipped because their classes are already in classes/.
      for (Path aar : list(target.resolve("aars/test"))) {
        if (mainNames.contains(aar.getFileName().toString())) continue;
        try (ZipFile zip = new ZipFile(aar.toFile())) { unpackClasses(zip, target.resolve("test-classes")); }
      }
    }
    Files.writeString(stamp, "");
    // material last: it redefines a few styleables of other libraries
    compiled.sort(Comparator.comparing((Path p) -> p.getFileName().toString().startsWith("material-")).thenComparing(Path::toString));

    Path appFlat = out.resolve("compiled/app.zip");
    // Deleting first makes sure app.zip holds only what this compile produced.
    Files.deleteIfExists(appFlat);
    aapt("compile", "--dir", base.resolve("src/main/res").toString(), "-o", appFlat.toString());
    Map<String, String> stable = stableIds();
    Path ids = out.resolve("stable-ids.txt");
    // Each line reads "<APP>:type/name = 0x…". Style names keep the dots that stableIds puts back.
    Files.write(ids, stable.entrySet().stream().map(e -> APP + ":" + e.getKey() + " = " + e.getValue()).collect(Collectors.toList()));
    // args[2] is the framework APK that -I links against. --auto-add-overlay lets a later -R add
    // resources that earlier inputs don't define, and R.txt becomes the source of every linked id.
    List<String> link = new ArrayList<>(List.of("link", "-o", out.resolve("resources.ap_").toString(), "-I", args[2],
        "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(), "--auto-add-overlay",
        "--output-text-symbols", out.resolve("R.txt").toString(), "--stable-ids", ids.toString()));
    for (Path p : compiled) { link.add("-R"); link.add(p.toString()); }
    // The app's flat zip goes last, after every library.
    link.add("-R"); link.add(appFlat.toString());
    aapt(link.toArray(new String[0]));

    Map<String, String> linked = new HashMap<>();
    for (String line : Files.readAllLines(out.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      // Maps "type/name" to the value as written in R.txt. Lines with fewer than four fields are
      // left out.
      if (f.length == 4) linked.put(f[1] + "/" + f[2], f[3]);
    }
    for (Map.Entry<String, String> e : stable.entrySet()) {
      // R.txt writes style names with underscores, so "style/Theme.App" is looked up as
      // "style/Theme_App".
      String key = e.getKey().startsWith("style/") ? e.getKey().replace('.', '_') : e.getKey();
      // Hex case is ignored because the R.java pattern accepts A–F. A missing key is compared
      // against "" and so always fails.
      if (!e.getValue().equalsIgnoreCase(linked.getOrDefault(key, ""))) {
        throw new IllegalStateException("R.java id changed: " + key + " " + e.getValue() + " -> " + linked.get(key));
      }
    }
    // This must run after the link, because library fields take their values from linked.
    writeLibraryRs(libSymbols, linked);
  }

  static List<Path> list(Path dir) throws IOException {
    // A missing folder counts as having no archives, not as an error.
    if (!Files.isDirectory(dir)) return List.of();
    // Sorting makes the unpack order, and so which jar wins on a clash, the same on every run.
    try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
  }

  static String read(ZipFile zip, ZipEntry e) throws IOException {
    try (InputStream in = zip.getInputStream(e)) { return new String(in.readAllBytes(), "UTF-8"); }
  }

  static String manifestPackage(ZipFile zip) throws IOException {
    ZipEntry m = zip.getEntry("AndroidManifest.xml");
    if (m == null) return null;
    // Only the first package="…" match in the manifest text is taken. A null result makes main
    // skip that AAR's symbols.
    Matcher mt = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, m));
    return mt.find() ? mt.group(1) : null;
  }

  /** classes.jar and libs/*.jar, exploded into dir. */
  static void unpackClasses(ZipFile aar, Path dir) throws IOException {
    for (ZipEntry e : Collections.list(aar.entries())) {
      // Only classes.jar and jars directly under libs/ are taken; deeper paths don't match the
      // pattern.
      if (!e.getName().equals("classes.jar") && !e.getName().matches("libs/[^/]+\\.jar")) continue;
      // The nested jar is read as a stream and never written to disk as a whole.
      try (ZipInputStream jar = new ZipInputStream(aar.getInputStream(e))) {
        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
          String n = c.getName();
          // Manifests, versioned entries and module-info are skipped, so the folder holds one
          // plain class tree.
          if (c.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/versions/") || n.endsWith("module-info.class")) continue;
          Path to = dir.resolve(n);
          Files.createDirectories(to.getParent());
          // The copy stops at the end of the current jar entry. A later jar overwrites a file of
          // the same name from an earlier one.
          Files.copy(jar, to, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /**
   * Copies res/ for aapt2 v10 (API 29): folders above -v29 are left out, macros are inlined and the
   * API 31 attribute android:lStar is dropped. Returns whether anything was copied.
   */
  static boolean copyResources(ZipFile aar, Path dir) throws IOException {
    // Each XML text waits in this map until every file has been scanned, because a macro can be
    // defined in a file that sorts after a file that uses it.
    Map<String, String> files = new TreeMap<>();
    Map<String, String> macros = new HashMap<>();
    // The trailing \s* also removes the whitespace after a definition. A body that contains '<'
    // does not match and is left in place.
    Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
    for (ZipEntry e : Collections.list(aar.entries())) {
      String n = e.getName();
      if (e.isDirectory() || !n.startsWith("res/")) continue;
      // For example "res/values-v31/values.xml" is skipped, while "res/drawable-v21/x.xml" is
      // kept. The digits must be followed by '/' or '-'.
      Matcher v = Pattern.compile("-v(\\d+)(/|-)").matcher(n);
      if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
      if (n.endsWith(".xml")) {
        String text = read(aar, e);
        Matcher m = macro.matcher(text);
        while (m.find()) macros.put(m.group(1), m.group(2));
        files.put(n, m.replaceAll(""));
      } else {
        // substring(4) drops the leading "res/".
        Path to = dir.resolve(n.substring(4));
        Files.createDirectories(to.getParent());
        try (InputStream in = aar.getInputStream(e)) { Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING); }
      }
    }
    for (Map.Entry<String, String> f : files.entrySet()) {
      String text = f.getValue().replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
      // Up to five passes resolve macros whose values themselves name macros. References still
      // left after that stay as they are.
      for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
        // A reference is replaced only when a quote or '<' follows it. So macro "m" replaces
        // attr="@macro/m" but leaves "@macro/mx" alone.
        for (Map.Entry<String, String> m : macros.entrySet()) text = text.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"").replace("@macro/" + m.getKey() + "<", m.getValue() + "<");
      }
      Path to = dir.resolve(f.getKey().substring(4));
      Files.createDirectories(to.getParent());
      Files.writeString(to, text);
    }
    // Non-XML copies create dir, so an AAR whose resources are all binary still returns true.
    return !files.isEmpty() || Files.isDirectory(dir);
  }

  /** type/name -> id of every field in the committed app R.java. */
  static Map<String, String> stableIds() throws IOException {
    Map<String, String> ids = new TreeMap<>();
    // Holds the most recent nested class name, which becomes the resource type of the fields that
    // follow it.
    String type = null;
    Pattern cls = Pattern.compile("public static final class (\\w+)");
    // Only int fields with hex values match; int[] styleables are not pinned.
    Pattern field = Pattern.compile("public static int (\\w+) = (0x[0-9a-fA-F]+);");
    for (String line : Files.readAllLines(base.resolve("src/main/java/de/calrezo/activitylauncher/R.java"))) {
      Matcher c = cls.matcher(line), f = field.matcher(line);
      if (c.find()) type = c.group(1);
      else if (f.find()) ids.put(type + "/" + (type.equals("style") ? f.group(1).replace('_', '.') : f.group(1)), f.group(2));
    }
    return ids;
  }

  /** Each library's R, with the symbols its own R.txt names and the ids of this link. */
  static void writeLibraryRs(Map<String, List<String[]>> libs, Map<String, String> linked) throws IOException {
    Path root = target.resolve("generated-sources/r");
    for (Map.Entry<String, List<String[]>> lib : libs.entrySet()) {
      // Entries are grouped as type, then name, then declaration, all in sorted order. If merged
      // lists repeat a name, the last one wins.
      Map<String, Map<String, String>> types = new TreeMap<>();
      for (String[] s : lib.getValue()) {
        // Lines with fewer than three fields have no name and are skipped.
        if (s.length < 3) continue;
        String value = linked.get(s[1] + "/" + s[2]);
        if (value == null && s[1].equals("styleable") && s[0].equals("int")) {
          // A styleable index that is not found is retried with "_android_" reduced to "_". For
          // example "View_android_x" is looked up as "styleable/View_x", and "0" is used if that
          // also fails.
          value = linked.getOrDefault("styleable/" + s[2].replace("_android_", "_"), "0"); // dropped lStar
        }
        // Symbols still missing become "{ }" or 0, so the class still compiles. Values that were
        // found are pasted in as written in R.txt.
        if (value == null) value = s[0].equals("int[]") ? "{ }" : "0";
        String decl = s[0].equals("int[]") ? "public static final int[] " + s[2] + " = " + value + ";"
            : "public static final int " + s[2] + " = " + value + ";";
        types.computeIfAbsent(s[1], k -> new TreeMap<>()).put(s[2], decl);
      }
      StringBuilder src = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
      for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
        src.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (String d : t.getValue().values()) src.append("    ").append(d).append('\n');
        src.append("  }\n");
      }
      src.append("}\n");
      // For example "androidx.core" is written to androidx/core/R.java under generated-sources/r.
      Path file = root.resolve(lib.getKey().replace('.', '/') + "/R.java");
      Files.createDirectories(file.getParent());
      Files.writeString(file, src);
    }
  }

  static void aapt(String... args) throws Exception {
    List<String> cmd = new ArrayList<>();
    cmd.add("aapt2");
    cmd.addAll(Arrays.asList(args));
    // aapt2 is looked up on PATH, and its output goes straight to the build log.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // The exception names only the subcommand, such as link or compile.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt2 " + args[0] + " failed");
  }
}
