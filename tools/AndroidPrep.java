/*
 * AndroidPrep: the Android-specific part of a plain Maven build (no Android SDK, no Gradle).
 * Run by exec-maven-plugin in generate-sources as a JDK single-file program:
 *     java tools/AndroidPrep.java key=value ...
 *
 *  1. unpacks every AAR that maven-dependency-plugin copied (Maven itself cannot unpack *.aar:
 *     "No such archiver: 'aar'") into <work>/<aar-name>/;
 *  2. explodes each AAR's classes.jar and libs/*.jar into target/classes (main AARs) or
 *     target/test-classes (test AARs): Maven's output directory is always on its compile and
 *     test class paths, so javac, kotlinc and surefire all see the AAR classes;
 *  3. rewrites each AAR's res/ into a form Debian's aapt (v1, framework-res API 29) accepts
 *     (see fixValues/fixXml/placeholders below for the exact list of aapt2-only constructs);
 *  4. runs aapt once over the app's res/ plus every AAR's res/ (--auto-add-overlay) producing
 *     the resource APK that Robolectric loads and the app's R.txt;
 *  5. writes R.java for the app package AND for every library package, each library's R holding
 *     exactly the symbols of its own R.txt with the app's final IDs (what AGP does), and the app's
 *     BuildConfig.java (DEBUG, APPLICATION_ID, BUILD_TYPE, VERSION_CODE/NAME, buildConfig.* args).
 *
 * Keys: aarDir testAarDir workDir classesDir testClassesDir manifest resDir [assetsDir] package
 *       frameworkRes rDir apk [aapt=aapt] [maxApi=29: res folders qualified -v30 and up are dropped]
 *       [buildConfig.NAME=Type:literal ...]
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    long t0 = System.nanoTime();
    Path work = Paths.get(req("workDir"));
    deleteTree(work);
    Files.createDirectories(work);

    // 1 + 2: unpack AARs, explode their jars onto the class path
    List<Path> libs = new ArrayList<>();
    for (Path aar : list(Paths.get(req("aarDir")), ".aar")) {
      Path dir = work.resolve(stripExt(aar.getFileName().toString()));
      unzip(aar, dir, n -> n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar")
          || n.equals("AndroidManifest.xml") || n.equals("R.txt") || n.startsWith("res/"));
      explodeJars(dir, Paths.get(req("classesDir")));
      libs.add(dir);
    }
    String testAarDir = opt.get("testAarDir");
    if (testAarDir != null && Files.isDirectory(Paths.get(testAarDir))) {
      for (Path aar : list(Paths.get(testAarDir), ".aar")) {
        Path dir = work.resolve("test").resolve(stripExt(aar.getFileName().toString()));
        unzip(aar, dir, n -> n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar"));
        explodeJars(dir, Paths.get(req("testClassesDir")));
      }
    }

    // 3: aapt1-compatible copies of the libraries' res/
    String aapt = opt.getOrDefault("aapt", "aapt");
    String fw = req("frameworkRes");
    if (!Files.isRegularFile(Paths.get(fw))) {
      die(fw + " not found: apt-get install -y aapt android-framework-res");
    }
    Set<String> fwPublic = frameworkPublic(aapt, fw);
    int dropAbove = Integer.parseInt(opt.getOrDefault("maxApi", "29"));
    List<String> resArgs = new ArrayList<>();
    Map<String, List<String[]>> libRtxt = new TreeMap<>();
    for (Path lib : libs) {
      Path res = lib.resolve("res");
      if (Files.isDirectory(res) && hasFiles(res)) {
        Path fixed = lib.resolve("res-aapt1");
        fixRes(lib.getFileName().toString(), res, fixed, fwPublic, dropAbove);
        resArgs.add("-S");
        resArgs.add(fixed.toString());
      }
      Path rtxt = lib.resolve("R.txt");
      if (Files.isRegularFile(rtxt) && Files.size(rtxt) > 0) {
        String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
        if (pkg != null && !pkg.equals(req("package"))) {
          libRtxt.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(readRtxt(rtxt));
        }
      }
    }

    // 4: aapt
    Path apk = Paths.get(req("apk"));
    Files.createDirectories(apk.getParent());
    Path aaptR = work.resolve("aapt-r");
    Files.createDirectories(aaptR);
    // the app's own res/ gets the same treatment (aapt2-era layouts use forward @id/ references)
    Path appRes = work.resolve("app-res");
    fixRes("app", Paths.get(req("resDir")), appRes, fwPublic, dropAbove);
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay",
        "--no-version-vectors", "-M", req("manifest"), "-I", fw, "-S", appRes.toString()));
    cmd.addAll(resArgs);
    String assets = opt.get("assetsDir");
    if (assets != null && Files.isDirectory(Paths.get(assets))) cmd.addAll(List.of("-A", assets));
    cmd.addAll(List.of("-m", "-J", aaptR.toString(), "--output-text-symbols", work.toString(),
        "-F", apk.toString()));
    System.out.println("[AndroidPrep] " + String.join(" ", cmd));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) die("aapt failed (exit " + p.exitValue() + ")");

    // 5: R classes
    Path rDir = Paths.get(req("rDir"));
    deleteTree(rDir);
    List<String[]> app = readRtxt(work.resolve("R.txt"));
    Map<String, String[]> appByKey = new LinkedHashMap<>();
    for (String[] s : app) appByKey.put(s[1] + " " + s[2], s);
    writeR(rDir, req("package"), app);
    int missing = 0;
    for (Map.Entry<String, List<String[]>> e : libRtxt.entrySet()) {
      Map<String, String[]> out = new LinkedHashMap<>();
      for (String[] s : e.getValue()) {
        String[] v = appByKey.get(s[1] + " " + s[2]);
        if (v == null) {
          missing++; // symbol of an older dependency version that no longer exists: keep the field
          v = s;
        }
        out.put(s[1] + " " + s[2], v);
      }
      writeR(rDir, e.getKey(), new ArrayList<>(out.values()));
    }
    if (!"false".equals(opt.get("buildConfig"))) writeBuildConfig(rDir, req("package"), Paths.get(req("manifest")));
    System.out.printf("[AndroidPrep] %d AARs, %d library R classes (+%s), %d stale symbols kept, %.1fs%n",
        libs.size(), libRtxt.size(), req("package"), missing, (System.nanoTime() - t0) / 1e9);
  }

  // ---------------------------------------------------------------- resources fix-ups for aapt v1
  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
  static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
  static final Pattern DECL = Pattern.compile("<(\\w[\\w-]*)\\s+(?:[^>]*?\\s)?name=\"([^\"]+)\"[^>]*>");
  static final Set<String> VALUE_TAGS = Set.of("style", "color", "dimen", "bool", "integer",
      "string", "drawable", "fraction", "plurals", "array", "string-array", "integer-array");

  static void fixRes(String lib, Path res, Path out, Set<String> fwPublic, int maxApi) throws IOException {
    deleteTree(out);
    List<Path> kept = new ArrayList<>(), dropped = new ArrayList<>();
    for (Path d : list(res, "")) {
      Matcher m = VERSION_QUALIFIER.matcher(d.getFileName().toString());
      (m.find() && Integer.parseInt(m.group(1)) > maxApi ? dropped : kept).add(d);
    }
    Map<String, String> macros = new HashMap<>();
    for (Path d : kept) {
      if (!d.getFileName().toString().startsWith("values")) continue;
      for (Path f : list(d, ".xml")) {
        Matcher m = MACRO.matcher(read(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
    Set<String> declared = new HashSet<>();
    Set<String> unknownAndroidAttrs = new TreeSet<>();
    Set<String> stripped = new TreeSet<>(); // android:X usages unknown to the framework-res API level
    for (Path d : kept) {
      String dn = d.getFileName().toString();
      String type = dn.split("-")[0];
      for (Path f : list(d, "")) {
        Path target = out.resolve(dn).resolve(f.getFileName().toString());
        Files.createDirectories(target.getParent());
        String fn = f.getFileName().toString();
        if (!fn.endsWith(".xml") || type.equals("raw")) { // raw/ is packaged verbatim
          Files.copy(f, target);
          declared.add(type + " " + stripExt(fn));
          continue;
        }
        String t = read(f);
        if (dn.startsWith("values")) {
          t = fixValues(t, fwPublic, unknownAndroidAttrs, stripped);
          declared.addAll(declarations(t));
        } else {
          t = fixXml(t, fwPublic, stripped);
          declared.add(type + " " + stripExt(fn));
        }
        t = inlineMacros(t, macros);
        Files.writeString(target, t, StandardCharsets.UTF_8);
      }
    }
    // Resources that exist only in dropped (-v30+) folders: keep their names (library code may
    // reference R.<type>.<name>) with neutral values. Robolectric then behaves like API 29 for them.
    List<String> stubs = new ArrayList<>();
    for (String a : unknownAndroidAttrs) stubs.add("<attr name=\"android_" + a + "\"/>");
    for (Path d : dropped) {
      String dn = d.getFileName().toString();
      for (Path f : list(d, "")) {
        Set<String> names = dn.startsWith("values") ? declarations(read(f))
            : Set.of(dn.split("-")[0] + " " + stripExt(f.getFileName().toString()));
        for (String key : new TreeSet<>(names)) {
          if (!declared.add(key)) continue;
          String[] tn = key.split(" ");
          String s = placeholder(tn[0], tn[1]);
          if (s == null) System.out.println("[AndroidPrep] WARN " + lib + ": no placeholder for " + key);
          else stubs.add(s);
        }
      }
    }
    if (!stripped.isEmpty()) {
      System.out.printf("[AndroidPrep] %s: removed uses of android attrs newer than API %d: %s%n", lib, maxApi, stripped);
    }
    if (!stubs.isEmpty()) {
      Path f = out.resolve("values").resolve("aapt1-placeholders.xml");
      Files.createDirectories(f.getParent());
      Files.writeString(f, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n    "
          + String.join("\n    ", stubs) + "\n</resources>\n");
      System.out.printf("[AndroidPrep] %s: dropped %s, %d placeholders, android attrs unknown to API %d: %s%n",
          lib, dropped.stream().map(x -> x.getFileName().toString()).collect(Collectors.toList()),
          stubs.size(), maxApi, unknownAndroidAttrs);
    }
  }

  static String fixValues(String t, Set<String> fwPublic, Set<String> unknownAndroidAttrs, Set<String> stripped) {
    // <id name="x"/>  (aapt2 shorthand)          -> <item type="id" name="x"/>
    t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    // <dimen name="x">30%</dimen> (fraction dimen) -> <item type="dimen" format="fraction" ...>
    t = t.replaceAll("<dimen name=\"([^\"]+)\">\\s*(-?[\\d.]+%p?)\\s*</dimen>",
        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    // <macro> (aapt2 only): definitions dropped here, uses inlined by inlineMacros()
    t = t.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
    // <attr name="android:x" format="..."/> re-declares a framework attr's format -> drop format
    t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
    t = t.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
    // <attr name="android:lStar"/> in a styleable, unknown to API 29 -> local attr android_lStar,
    // which keeps the R.styleable.X_android_lStar field the library's bytecode reads
    Matcher m = Pattern.compile("<attr name=\"android:([^\"]+)\"").matcher(t);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String a = m.group(1);
      String rep = m.group(0);
      if (!fwPublic.contains("attr " + a)) {
        unknownAndroidAttrs.add(a);
        rep = "<attr name=\"android_" + a + "\"";
      }
      m.appendReplacement(sb, Matcher.quoteReplacement(rep));
    }
    m.appendTail(sb);
    t = sb.toString();
    // <item name="android:windowSplashScreenBackground">..</item> (style items naming attrs newer than
    // the framework-res API, usually guarded by tools:targetApi) -> removed
    m = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(?:/>|>.*?</item>)", Pattern.DOTALL).matcher(t);
    sb = new StringBuilder();
    while (m.find()) {
      boolean known = fwPublic.contains("attr " + m.group(1));
      if (!known) stripped.add(m.group(1));
      m.appendReplacement(sb, Matcher.quoteReplacement(known ? m.group(0) : ""));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static String fixXml(String t, Set<String> fwPublic, Set<String> stripped) {
    // layouts may reference ids declared later or in another file: aapt2 accepts @id/x, aapt1 only
    // after an @+id/x was seen -> use @+id/ everywhere (creating an id that exists is a no-op)
    t = t.replace("\"@id/", "\"@+id/");
    // android:X="..." attributes newer than the framework-res API -> removed
    Matcher m = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"").matcher(t);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      boolean known = fwPublic.contains("attr " + m.group(1));
      if (!known) stripped.add(m.group(1));
      m.appendReplacement(sb, Matcher.quoteReplacement(known ? m.group(0) : ""));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static String inlineMacros(String t, Map<String, String> macros) {
    if (!t.contains("@macro/")) return t;
    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String v = macros.get(m.group(1));
      if (v == null) die("undefined macro " + m.group(0));
      m.appendReplacement(sb, Matcher.quoteReplacement(v));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static Set<String> declarations(String t) {
    Set<String> out = new HashSet<>();
    // skip <item> children of <style> and <attr>/<enum>/<flag>
    String top = t.replaceAll("(?s)<style([^>]*[^>/])>.*?</style>", "<style$1/>");
    Matcher m = DECL.matcher(top);
    while (m.find()) {
      String tag = m.group(1), name = m.group(2);
      if (tag.equals("item")) {
        Matcher tm = Pattern.compile("type=\"(\\w+)\"").matcher(m.group(0));
        if (tm.find()) out.add(tm.group(1) + " " + name);
      } else if (VALUE_TAGS.contains(tag)) {
        out.add((tag.endsWith("-array") ? "array" : tag) + " " + name);
      }
    }
    return out;
  }

  static String placeholder(String type, String name) {
    switch (type) {
      case "style": return "<style name=\"" + name + "\" parent=\"\"/>";
      case "color": return "<color name=\"" + name + "\">#00000000</color>";
      case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>";
      case "bool": return "<bool name=\"" + name + "\">false</bool>";
      case "integer": return "<integer name=\"" + name + "\">0</integer>";
      case "string": return "<string name=\"" + name + "\"></string>";
      case "drawable": return "<drawable name=\"" + name + "\">#00000000</drawable>";
      case "id": return "<item type=\"id\" name=\"" + name + "\"/>";
      default: return null;
    }
  }

  static Set<String> frameworkPublic(String aapt, String fw) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", fw).redirectErrorStream(true).start();
    Set<String> out = new HashSet<>();
    Pattern spec = Pattern.compile("^\\s*spec resource 0x\\p{XDigit}+ android:(\\w+)/(\\S+): flags=0x(\\p{XDigit}+)");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      String line;
      while ((line = r.readLine()) != null) {
        Matcher m = spec.matcher(line);
        if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) out.add(m.group(1) + " " + m.group(2));
      }
    }
    if (p.waitFor() != 0 || out.isEmpty()) die("could not read public resources of " + fw);
    return out;
  }

  // ---------------------------------------------------------------- R.txt -> R.java
  static List<String[]> readRtxt(Path f) throws IOException {
    List<String[]> out = new ArrayList<>();
    for (String line : Files.readAllLines(f)) {
      line = line.trim();
      if (line.isEmpty()) continue;
      // "int attr foo 0x7f010000"  |  "int[] styleable Bar { 0x7f01, 0x7f02 }"
      String[] p = line.split("\\s+", 4);
      out.add(p);
    }
    return out;
  }

  static void writeR(Path rDir, String pkg, List<String[]> symbols) throws IOException {
    Map<String, StringBuilder> byType = new TreeMap<>();
    for (String[] s : symbols) {
      StringBuilder b = byType.computeIfAbsent(s[1], k -> new StringBuilder());
      b.append("    public static final ").append(s[0]).append(' ').append(s[2]).append(" = ")
          .append(s[0].equals("int[]") ? s[3].replace("{ }", "{}") : s[3]).append(";\n");
    }
    StringBuilder src = new StringBuilder("/* generated by tools/AndroidPrep.java from aapt's R.txt */\n");
    src.append("package ").append(pkg).append(";\n\n@SuppressWarnings(\"all\")\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> e : byType.entrySet()) {
      src.append("  public static final class ").append(e.getKey()).append(" {\n    private ")
          .append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
    }
    src.append("}\n");
    Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, src.toString(), StandardCharsets.UTF_8);
  }

  // ---------------------------------------------------------------- BuildConfig (normally AGP's job)
  /** buildConfig.NAME=Type:literal arguments add fields, e.g. buildConfig.API_URL=String:"https://x/" */
  static void writeBuildConfig(Path rDir, String pkg, Path manifest) throws IOException {
    String m = read(manifest);
    Matcher vc = Pattern.compile("android:versionCode=\"(\\d+)\"").matcher(m);
    Matcher vn = Pattern.compile("android:versionName=\"([^\"]*)\"").matcher(m);
    StringBuilder b = new StringBuilder("/* generated by tools/AndroidPrep.java */\npackage ")
        .append(pkg).append(";\n\npublic final class BuildConfig {\n")
        .append("  public static final boolean DEBUG = Boolean.parseBoolean(\"true\");\n")
        .append("  public static final String APPLICATION_ID = \"").append(pkg).append("\";\n")
        .append("  public static final String BUILD_TYPE = \"debug\";\n")
        .append("  public static final int VERSION_CODE = ").append(vc.find() ? vc.group(1) : "1").append(";\n")
        .append("  public static final String VERSION_NAME = \"").append(vn.find() ? vn.group(1) : "1.0").append("\";\n");
    for (Map.Entry<String, String> e : new TreeMap<>(opt).entrySet()) {
      if (!e.getKey().startsWith("buildConfig.")) continue;
      String[] tv = e.getValue().split(":", 2);
      b.append("  public static final ").append(tv[0]).append(' ')
          .append(e.getKey().substring("buildConfig.".length())).append(" = ").append(tv[1]).append(";\n");
    }
    Path f = rDir.resolve(pkg.replace('.', '/')).resolve("BuildConfig.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, b.append("}\n").toString(), StandardCharsets.UTF_8);
  }

  // ---------------------------------------------------------------- helpers
  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.isRegularFile(manifest)) return null;
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(read(manifest));
    return m.find() ? m.group(1) : null;
  }

  interface NameFilter { boolean accept(String n); }

  static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || !filter.accept(n)) continue;
        Path t = dest.resolve(n).normalize();
        if (!t.startsWith(dest)) throw new IOException("bad entry " + n);
        Files.createDirectories(t.getParent());
        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void explodeJars(Path aarDir, Path classes) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.isRegularFile(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
    jars.addAll(list(aarDir.resolve("libs"), ".jar"));
    for (Path j : jars) {
      unzip(j, classes, n -> !n.equals("module-info.class") && !n.startsWith("META-INF/versions/")
          && !n.equals("META-INF/MANIFEST.MF"));
    }
  }

  static List<Path> list(Path dir, String suffix) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.getFileName().toString().endsWith(suffix)).sorted().collect(Collectors.toList());
    }
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      return s.anyMatch(Files::isRegularFile);
    }
  }

  static String read(Path f) throws IOException {
    return Files.readString(f, StandardCharsets.UTF_8);
  }

  static String stripExt(String n) {
    int i = n.lastIndexOf('.');
    return i < 0 ? n : n.substring(0, i);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  static String req(String k) {
    String v = opt.get(k);
    if (v == null) die("missing argument " + k + "=...");
    return v;
  }

  static void die(String msg) {
    System.err.println("[AndroidPrep] ERROR: " + msg);
    System.exit(1);
  }
}
