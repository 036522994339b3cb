/*
 * Loads a catalog from materials.json through a LambdaDispatch loader and checks its scenes and
 * templates against fixed ids, path layouts and counts. It then reads every referenced file into
 * an ordered path-to-text map. All state is set once in the constructor as final fields, so
 * buildPrompt can run only on a fully validated instance. buildPrompt scores templates with
 * rankTemplates and longestPatternLength, picks a scene, and joins the stored texts into one
 * prompt with a size cap.
 */
package app.lesson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.editor2.LambdaDispatch;
import app.render.ComparatorAdapter;
import app.render2.ComparatorFactory;

public final class SceneMaterials {

   /**
    * The five permitted scene ids, built by G2.m_2.F0; the constructor rejects any scene or
    * template whose scene id is not in this set.
    */
   public static final Set sceneIds = G2.m_2.F0(new String[] { "data-visualization", "architecture-and-flow", "comparison-and-decision", "mechanism-explanation", "micro-interaction" });
   /**
    * Scene objects in catalog order; that order decides which scene wins in buildPrompt when
    * several scenes' patterns match.
    */
   public final ArrayList scenes;
   public final ArrayList templates;
   /**
    * Relative file path to loaded text, for the token, scene and template files; buildPrompt reads
    * every section body from here.
    */
   public final LinkedHashMap fileTexts;

   public SceneMaterials(LambdaDispatch loader) {
      try {
         // Raw catalog text; every file path read later goes through the same loader.
         String raw = (String) loader.invoke("materials.json");
         JSONObject root = new JSONObject(raw);
         // Fails unless version is 1 and U2.j_2.b accepts the tokens field against
         // tokens/visual-tokens.md.
         if (root.getInt("version") != 1 || !U2.j_2.b(root.getString("tokens"), "tokens/visual-tokens.md")) {
            throw new IllegalArgumentException("示意图资料版本无效");
         }
         JSONArray sceneArray = root.getJSONArray("scenes");
         JSONArray templateArray = root.getJSONArray("templates");

         Z2.e_2 sceneRange = Q.c_2.c0(0, sceneArray.length());
         ArrayList sceneList = new ArrayList(G2.q_2.K0(sceneRange, 10));
         Iterator sceneIterator = sceneRange.iterator();
         while (sceneIterator.hasNext()) {
            JSONObject scene = sceneArray.getJSONObject(((Z2.f_2) sceneIterator).nextInt());
            String id = scene.getString("id");
            // The file field is checked against a path built from the id; for example, id
            // micro-interaction must give scenes/micro-interaction.md.
            if (!sceneIds.contains(id) || !U2.j_2.b(scene.getString("file"), "scenes/" + id + ".md")) {
               throw new IllegalArgumentException("示意图场景路径无效");
            }
            String file = scene.getString("file");
            ArrayList patterns = parsePatterns(scene);
            sceneList.add(new Scene(id, file, patterns));
         }
         this.scenes = sceneList;

         // Exactly five scenes with distinct ids are expected.
         boolean scenesComplete = this.scenes.size() == 5;
         // The id check runs only when the count is already 5; it then compares the size of the
         // G2.o_2.z1 result with 5.
         if (scenesComplete) {
            ArrayList sceneIdList = new ArrayList(G2.q_2.K0(this.scenes, 10));
            int sceneCount = this.scenes.size();
            for (int i = 0; i < sceneCount; i++) {
               sceneIdList.add(((Scene) this.scenes.get(i)).id);
            }
            scenesComplete = G2.o_2.z1(sceneIdList).size() == 5;
         }
         if (!scenesComplete) {
            throw new IllegalArgumentException("示意图场景目录不完整");
         }

         Z2.e_2 templateRange = Q.c_2.c0(0, templateArray.length());
         ArrayList templateList = new ArrayList(G2.q_2.K0(templateRange, 10));
         Iterator templateIterator = templateRange.iterator();
         while (templateIterator.hasNext()) {
            JSONObject template = templateArray.getJSONObject(((Z2.f_2) templateIterator).nextInt());
            String id = template.getString("id");
            String scene = template.getString("scene");
            // Ids may hold only lowercase ASCII letters and hyphens because the id becomes a path
            // segment below; for example, bar-basic passes and Bar_1 fails.
            Pattern idPattern = Pattern.compile("^[a-z-]+$");
            if (!idPattern.matcher(id).matches() || !sceneIds.contains(scene) || !U2.j_2.b(template.getString("status"), "ready")) {
               throw new IllegalArgumentException("示意图素材目录无效");
            }

            // For id x, the three fields are checked against templates/x/template.md,
            // templates/x/widget-code.html and templates/x/fixture.json.
            if (!U2.j_2.b(template.getString("method"), "templates/" + id + "/template.md") || (!U2.j_2.b(template.getString("code"), "templates/" + id + "/widget-code.html") || !U2.j_2.b(template.getString("fixture"), "templates/" + id + "/fixture.json"))) {
               throw new IllegalArgumentException("示意图素材路径不一致");
            }

            String method = template.getString("method");
            String code = template.getString("code");
            String fixture = template.getString("fixture");
            ArrayList patterns = parsePatterns(template);
            templateList.add(new Template(id, scene, method, code, fixture, patterns));
         }
         this.templates = templateList;

         // Exactly sixteen templates with distinct ids are expected.
         boolean templatesComplete = this.templates.size() == 16;
         if (templatesComplete) {
            ArrayList templateIdList = new ArrayList(G2.q_2.K0(this.templates, 10));
            int templateCount = this.templates.size();
            for (int i = 0; i < templateCount; i++) {
               templateIdList.add(((Template) this.templates.get(i)).id);
            }
            templatesComplete = G2.o_2.z1(templateIdList).size() == 16;
         }
         if (!templatesComplete) {
            throw new IllegalArgumentException("示意图素材目录不完整");
         }

         // Load order is the two token files, then each scene file, then the method, code and
         // fixture of each template; fileTexts keeps this order.
         List tokenFiles = G2.m_2.h0(new String[] { "tokens/visual-tokens.md", "tokens/paperlab.css" });
         ArrayList sceneFiles = new ArrayList(G2.q_2.K0(this.scenes, 10));
         int sceneCount = this.scenes.size();
         for (int i = 0; i < sceneCount; i++) {
            sceneFiles.add(((Scene) this.scenes.get(i)).file);
         }
         ArrayList paths = G2.o_2.k1(tokenFiles, sceneFiles);

         ArrayList templateFiles = new ArrayList();
         int templateCount = this.templates.size();
         for (int i = 0; i < templateCount; i++) {
            Template template = (Template) this.templates.get(i);
            G2.u_2.N0(G2.m_2.h0(new String[] { template.method, template.code, template.fixture }), templateFiles);
         }
         paths = G2.o_2.k1(paths, templateFiles);

         int mapCapacity = G2.C_2.i0(G2.q_2.K0(paths, 10));
         // The map capacity comes from G2.C_2.i0 and is never below 16.
         LinkedHashMap texts = new LinkedHashMap(mapCapacity >= 16 ? mapCapacity : 16);
         int pathCount = paths.size();
         for (int i = 0; i < pathCount; i++) {
            String file = (String) paths.get(i);
            String text = c3.g_2.V0((String) loader.invoke(file)).toString();
            // A file whose text is empty after c3.g_2.V0 aborts loading, and the message names
            // that file.
            if (text.length() <= 0) {
               throw new IllegalArgumentException(E0.a_2.l("示意图资料为空：", file).toString());
            }
            texts.put(file, text);
         }
         this.fileTexts = texts;

         // Every fixture has to parse as JSON.
         for (int i = 0; i < templateCount; i++) {
            // The org.json JSONObject constructor throws on text that is not a JSON object; the
            // result is discarded, so this loop is only a check, and it reuses templateCount from
            // above.
            new JSONObject((String) G2.C_2.h0(((Template) this.templates.get(i)).fixture, this.fileTexts));
         }
      } catch (Throwable e) {
         // sneakyThrow never returns; the throw keyword tells the compiler this path ends, which
         // the final fields need, and the original throwable passes through unchanged.
         throw sneakyThrow(e);
      }
   }

   public static final ArrayList parsePatterns(JSONObject value) {
      try {
         JSONArray patternArray = value.getJSONArray("patterns");
         int length = patternArray.length();
         // Accepts 1 to 12 entries; an empty array or one with 13 entries throws.
         if (1 > length || length >= 13) {
            throw new IllegalArgumentException("示意图匹配规则无效");
         }
         Z2.e_2 range = Q.c_2.c0(0, patternArray.length());
         ArrayList patterns = new ArrayList(G2.q_2.K0(range, 10));
         Iterator iterator = range.iterator();
         while (iterator.hasNext()) {
            String raw = patternArray.getString(((Z2.f_2) iterator).nextInt());
            // Each raw string is wrapped in c3.e_2 with 0 as second argument; longestPatternLength
            // later reads its b.pattern().
            patterns.add(new c3.e_2(raw, 0));
         }
         return patterns;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public static final List rankTemplates(SceneMaterials materials, String request) {
      ArrayList templates = materials.templates;
      ArrayList scored = new ArrayList(G2.q_2.K0(templates, 10));
      int size = templates.size();
      for (int index = 0; index < size; index++) {
         Template template = (Template) templates.get(index);
         // The score is 1000 when c3.g_2.t0 holds for the request and the template id; otherwise
         // it is the longest matching pattern length, which is 0 when no pattern matches.
         int score = c3.g_2.t0(request, template.id, false) ? 1000 : longestPatternLength(request, template.patterns);
         scored.add(new F2.m_2(template, Integer.valueOf(index), Integer.valueOf(score)));
      }

      ArrayList matching = new ArrayList();
      int scoredCount = scored.size();
      for (int i = 0; i < scoredCount; i++) {
         Object item = scored.get(i);
         // Entries whose A value is not positive are dropped.
         if (((Number) ((F2.m_2) item).A).intValue() > 0) {
            matching.add(item);
         }
      }

      // The filtered list is passed to G2.o_2.p1 with a ComparatorAdapter; buildPrompt reads the
      // returned list from its front.
      return G2.o_2.p1(matching, new ComparatorAdapter(6, new ComparatorFactory(9)));
   }

   /**
    * Templates whose ids carry a radar-, pie- or bar- prefix, as judged by c3.o_2.q0, share a
    * family name; any other id is its own family. buildPrompt uses this so its extra template
    * comes from another family.
    */
   public static String sceneFamily(String templateId) {
      if (c3.o_2.q0(templateId, "radar-", false)) {
         return "radar";
      }
      if (c3.o_2.q0(templateId, "pie-", false)) {
         return "pie";
      }
      return c3.o_2.q0(templateId, "bar-", false) ? "bar" : templateId;
   }

   /**
    * Returns the text length of the longest pattern that the a(text) check accepts, measuring the
    * pattern source and not the matched span. For example, if the accepted patterns have source
    * lengths 3 and 10, the result is 10; if none is accepted, it is 0.
    */
   public static int longestPatternLength(String text, ArrayList patterns) {
      ArrayList matching = new ArrayList();
      int size = patterns.size();
      for (int i = 0; i < size; i++) {
         Object pattern = patterns.get(i);
         if (((c3.e_2) pattern).a(text)) {
            matching.add(pattern);
         }
      }

      Iterator iterator = matching.iterator();
      Integer longest;
      if (!iterator.hasNext()) {
         longest = null;
      } else {
         longest = ((c3.e_2) iterator.next()).b.pattern().length();
         while (iterator.hasNext()) {
            Integer length = ((c3.e_2) iterator.next()).b.pattern().length();
            // Only a strictly longer length replaces the current one, so on a tie the first
            // pattern's length is kept.
            if (longest.compareTo(length) < 0) {
               longest = length;
            }
         }
      }
      return longest != null ? longest : 0;
   }

   public final String buildPrompt(String description) {
      // Captures everything after the marker, which must sit at the very start or right after a
      // newline, through to the end of the description.
      Pattern requestPattern = Pattern.compile("(?:^|\\n)本轮要求：([\\s\\S]*)$");
      Matcher matcher = requestPattern.matcher(description);
      c3.c_2 match = Q.c_2.c(matcher, 0, description);
      String request;
      // Falls back to the whole description when Q.c_2.c gives no match or element 1 of its groups
      // is null.
      if (match == null || (request = (String) ((G2.E_2) match.a()).get(1)) == null) {
         request = description;
      }

      List matches = rankTemplates(this, request);
      // Ranks again against the full description when the request part matches no template.
      if (matches.isEmpty()) {
         matches = rankTemplates(this, description);
      }

      Iterable top = G2.o_2.r1(matches, 1);
      ArrayList topTemplates = new ArrayList(G2.q_2.K0(top, 10));
      for (Object item : top) {
         topTemplates.add((Template) ((F2.m_2) item).b);
      }
      // A mutable list, so the conjunction step below can append to it.
      ArrayList selected = G2.o_2.x1(topTemplates);

      // Case-insensitive, Unicode-aware search for words that join several goals.
      Pattern conjunction = Pattern.compile("同时|以及|配合|结合|加上|\\+|\\band\\b|\\bwith\\b", 66);
      // Adds at most one extra template: the first entry in matches whose family differs from that
      // of the last selected template. An entry of the same family as the top choice is skipped.
      if (conjunction.matcher(request).find()) {
         F2.m_2 extra = null;
         Iterator iterator = matches.iterator();
         while (iterator.hasNext()) {
            F2.m_2 item = (F2.m_2) iterator.next();
            String family = sceneFamily(((Template) item.b).id);
            Template last = (Template) G2.o_2.Y0(selected);
            if (!family.equals(sceneFamily(last != null ? last.id : ""))) {
               extra = item;
               break;
            }
         }
         if (extra != null) {
            selected.add(extra.b);
         }
      }

      ArrayList scenes = this.scenes;
      int sceneCount = scenes.size();
      Scene scene = null;
      for (int i = 0; i < sceneCount; i++) {
         Scene candidate = (Scene) scenes.get(i);
         // Scene search order is request patterns first, then description patterns, then the fixed
         // mechanism-explanation scene; within each pass the first scene in catalog order wins.
         if (longestPatternLength(request, candidate.patterns) > 0) {
            scene = candidate;
            break;
         }
      }
      if (scene == null) {
         for (int i = 0; i < sceneCount; i++) {
            Scene candidate = (Scene) scenes.get(i);
            if (longestPatternLength(description, candidate.patterns) > 0) {
               scene = candidate;
               break;
            }
         }
      }
      if (scene == null) {
         for (int i = 0; i < sceneCount; i++) {
            Scene candidate = (Scene) scenes.get(i);
            if (candidate.id.equals("mechanism-explanation")) {
               scene = candidate;
               break;
            }
         }
         if (scene == null) {
            // Throws when mechanism-explanation is absent from the loaded scenes.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
         }
      }

      Iterable sceneIdsToShow;
      // The scene found above is used only when no template was selected; otherwise the scene ids
      // come from the selected templates via G2.o_2.U0.
      if (selected.isEmpty()) {
         sceneIdsToShow = G5.b_2.b0(scene.id);
      } else {
         ArrayList selectedScenes = new ArrayList(G2.q_2.K0(selected, 10));
         int selectedCount = selected.size();
         for (int i = 0; i < selectedCount; i++) {
            selectedScenes.add(((Template) selected.get(i)).scene);
         }
         sceneIdsToShow = G2.o_2.U0(selectedScenes);
      }

      String[] header = new String[3];
      header[0] = "## 完整可视化资料";
      header[1] = "以下为本轮场景和素材的完整资料。保留用户条件；示例数据不能冒充用户数据。模板是实现参考，按本轮要求重画。无匹配模板时采用场景中的基础构图。不要读取文件、调用Trae工具或加载外部资源。";
      LinkedHashMap texts = this.fileTexts;
      // The third header section holds the full text of tokens/visual-tokens.md.
      header[2] = E0.a_2.k("### 完整视觉规范\n\n", G2.C_2.h0("tokens/visual-tokens.md", texts));
      ArrayList sections = G2.p_2.F0(header);

      for (Object value : sceneIdsToShow) {
         String sceneId = (String) value;
         Scene found = null;
         for (int i = 0; i < sceneCount; i++) {
            Scene candidate = (Scene) scenes.get(i);
            if (candidate.id.equals(sceneId)) {
               found = candidate;
               break;
            }
         }
         if (found == null) {
            // Throws when a selected template names a scene id that has no loaded Scene.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
         }
         // One section per scene id, with the heading and the scene file's text.
         sections.add("### 场景方法：" + sceneId + "\n\n" + G2.C_2.h0(found.file, texts));
      }

      int selectedCount = selected.size();
      for (int i = 0; i < selectedCount; i++) {
         Template template = (Template) selected.get(i);
         String id = template.id;
         String[] parts = new String[4];
         parts[0] = "### 素材方法：".concat(id);
         parts[1] = (String) G2.C_2.h0(template.method, texts);
         parts[2] = "### 素材示例数据：" + id + "\n\n```json\n" + G2.C_2.h0(template.fixture, texts) + "\n```";
         parts[3] = "### 素材源码：" + id + "\n\n```html\n" + G2.C_2.h0(template.code, texts) + "\n```";
         // Joins four parts with blank lines: a method heading, the method text, the fixture
         // fenced as json, and the widget code fenced as html.
         sections.add(G2.o_2.d1(G2.m_2.h0(parts), "\n\n", null, null, null, 62));
      }

      String prompt = G2.o_2.d1(sections, "\n\n", null, null, null, 62);
      // The whole prompt may hold at most 220000 characters; longer output throws a message asking
      // the user to split the visualization goals.
      if (prompt.length() > 220000) {
         throw new IllegalArgumentException("示意图资料超过本轮容量，请拆分可视化目标");
      } else {
         return prompt;
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
