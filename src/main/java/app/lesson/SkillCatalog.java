/*
 * Loads a catalog of teaching skills from resource text and validates it. It then picks the skills
 * whose patterns match a problem description and assembles a model prompt from them. The
 * constructor reads the base prompt and catalog.json through the resources callback and builds one
 * Skill per entry, holding its body, reference code sections and optional scene materials. It
 * throws on bad ids, empty or duplicate entries and unknown dependencies. selectSkillIds
 * normalizes the description, matches enabled skills, prunes the 2D coordinate skill beside solid
 * geometry, adds required skills and returns ids in catalog order; buildPrompt turns those ids
 * into sections after the base prompt.
 */
package app.lesson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.collections.Iterables;
import app.collections.ListUtils;
import app.collections.MapUtils;
import app.editor2.LambdaDispatch;
import functions.Callback;
import U2.Intrinsics;
import app.lists.BoundaryProxy;
import app.range.IntRange;
import app.range.StepIterator;
import c3.Regex;
import app.text.StringUtils;
import app.util.MathUtils;

public final class SkillCatalog {
    /**
     * Loader for every text the constructor reads, addressed by paths under lesson/; each result
     * is cast to String.
     */
    public final Callback resources;
    /** resources under the name the skill folders' readers use. */
    public final Callback resourceReader;
    /**
     * Skills in catalog.json order; selectSkillIds and getEnabledSkills both return their results
     * in this order.
     */
    public final ArrayList skills;
    /**
     * Id to Skill in the same order; once the constructor returns, its size equals skills.size(),
     * because a repeated id makes the constructor throw.
     */
    public final LinkedHashMap skillsById;
    /**
     * Base prompt with front matter removed; it is never empty, since stripFrontMatter throws
     * otherwise, and it is always the first part of buildPrompt's output.
     */
    public final String teachingModelPrompt;
    /**
     * When null, getEnabledSkills returns every skill; otherwise the ids not contained in this set
     * are passed to ActionHelper.resolveEnabledIds.
     */
    public final Set enabledIds;

    /**
     * Each check below throws IllegalArgumentException, and a missing JSON key throws from
     * org.json. The catch passes any of these on unchanged, so a half-built catalog is never
     * returned.
     */
    public SkillCatalog(Set enabledIds, Callback resources) {
        try {
            this.resources = resources;
            this.resourceReader = resources;
            teachingModelPrompt = SkillCatalog.stripFrontMatter((String) resources.load("lesson/teaching-model-prompt.md"));
            String catalogJson = (String) resources.load("lesson/teaching-skills/catalog.json");
            // catalog.json must hold a "skills" array with at least one entry.
            JSONArray jsonArray = new JSONObject(catalogJson).getJSONArray("skills");
            if (jsonArray.length() <= 0) {
                throw new IllegalArgumentException("\u6559\u5177\u6280\u80fd\u76ee\u5f55\u4e3a\u7a7a");
            }
            IntRange skillRange = MathUtils.until(0, jsonArray.length());
            ArrayList function2 = new ArrayList<>(Iterables.collectionSizeOrDefault(skillRange, 10));
            Iterator iterator = skillRange.iterator();
            while (true) {
                StepIterator intRangeIterator = (StepIterator) iterator;
                if (!intRangeIterator.hasNext) {
                    break;
                }
                JSONObject item = jsonArray.getJSONObject(intRangeIterator.nextInt());
                String string1 = item.getString("id");
                Intrinsics.checkNotNull(string1);
                // The part after "teaching-" may contain only lowercase letters, digits and
                // hyphens. "teaching-diagram" passes, while "teaching-" and "Teaching-x" throw.
                // The id is later spliced into resource paths.
                Pattern idPattern = Pattern.compile("^teaching-[a-z0-9-]+$");
                Intrinsics.checkExpressionValue("compile(...)", idPattern);
                if (!idPattern.matcher(string1).matches()) {
                    throw new IllegalArgumentException("\u6559\u5177\u6280\u80fd ID \u65e0\u6548");
                }
                // patterns is mandatory and must be non-empty; requires is mandatory too but may
                // be an empty array, while references may be absent.
                JSONArray jSONArray = item.getJSONArray("patterns");
                if (jSONArray.length() <= 0) {
                    throw new IllegalArgumentException("\u6559\u5177\u6280\u80fd\u5339\u914d\u89c4\u5219\u4e3a\u7a7a");
                }
                JSONArray jSONArray2 = item.getJSONArray("requires");
                JSONArray jSONArray3 = item.has("references")
                        ? item.getJSONArray("references")
                        : new JSONArray();
                IntRange referenceRange = MathUtils.until(0, jSONArray3.length());
                ArrayList mutableList = new ArrayList<>(Iterables.collectionSizeOrDefault(referenceRange, 10));
                Iterator iterator1 = referenceRange.iterator();
                while (true) {
                    StepIterator intRangeIterator1 = (StepIterator) iterator1;
                    if (!intRangeIterator1.hasNext) {
                        break;
                    }
                    String string = jSONArray3.getString(intRangeIterator1.nextInt());
                    Intrinsics.checkNotNull(string);
                    // A reference path must look like references/<name>.js, with a name starting
                    // with a letter: "references/net-a.js" passes, while "references/1a.js" and
                    // "references/../a.js" throw.
                    Pattern referencePattern = Pattern.compile("^references/[a-z][a-z0-9-]*\\.js$");
                    Intrinsics.checkExpressionValue("compile(...)", referencePattern);
                    if (!referencePattern.matcher(string).matches()) {
                        throw new IllegalArgumentException("\u6559\u5177\u4ee3\u7801\u53c2\u8003\u8def\u5f84\u65e0\u6548");
                    }
                    mutableList.add(string);
                }
                // Duplicates show up as a size drop: ["references/a.js", "references/a.js"] gives
                // a set of 1 against a list of 2, so this throws.
                if (ListUtils.toSet(mutableList).size() != mutableList.size()) {
                    throw new IllegalArgumentException("\u6559\u5177\u4ee3\u7801\u53c2\u8003\u91cd\u590d");
                }
                // Name and summary fall back to the id when their keys are missing.
                String string2 = item.optString("name", string1);
                Intrinsics.checkExpressionValue("optString(...)", string2);
                String string3 = item.optString("summary", string1);
                Intrinsics.checkExpressionValue("optString(...)", string3);
                IntRange patternRange = MathUtils.until(0, jSONArray.length());
                ArrayList mutableList1 = new ArrayList<>(Iterables.collectionSizeOrDefault(patternRange, 10));
                Iterator iterator2 = patternRange.iterator();
                while (true) {
                    StepIterator intRangeIterator2 = (StepIterator) iterator2;
                    if (!intRangeIterator2.hasNext) {
                        break;
                    }
                    String matchRe = jSONArray.getString(intRangeIterator2.nextInt());
                    Intrinsics.checkNotNull(matchRe);
                    // Each pattern string must also be non-empty before it becomes a Regex with
                    // option 0.
                    if (matchRe.length() <= 0) {
                        throw new IllegalArgumentException("\u6559\u5177\u6280\u80fd\u5339\u914d\u89c4\u5219\u4e3a\u7a7a");
                    }
                    mutableList1.add(new Regex(matchRe, 0));
                }
                IntRange requiresRange = MathUtils.until(0, jSONArray2.length());
                ArrayList mutableList2 = new ArrayList<>(Iterables.collectionSizeOrDefault(requiresRange, 10));
                Iterator iterator3 = requiresRange.iterator();
                while (true) {
                    StepIterator intRangeIterator3 = (StepIterator) iterator3;
                    if (!intRangeIterator3.hasNext) {
                        break;
                    }
                    // Required ids are only collected here. They are checked against skillsById
                    // after every entry exists, so a skill may require one listed later.
                    mutableList2.add(jSONArray2.getString(intRangeIterator3.nextInt()));
                }
                // The body comes from lesson/teaching-skills/<id>.model.md and, like the base
                // prompt, must be non-empty after front matter is stripped.
                String string4 = stripFrontMatter((String) this.resources.load("lesson/teaching-skills/" + string1 + ".model.md"));
                ArrayList mutableList3 = new ArrayList<>(Iterables.collectionSizeOrDefault(mutableList, 10));
                int referenceCount = mutableList.size();
                int referenceIndex = 0;
                while (referenceIndex < referenceCount) {
                    String string5 = (String) mutableList.get(referenceIndex);
                    referenceIndex++;
                    // Each reference loads from lesson/teaching-skills/<id>/<path>, for example
                    // teaching-x/references/a.js, and is trimmed; it must be non-empty. It is then
                    // wrapped as a markdown section headed by its path, with fixed instructions
                    // and the source in a js code fence.
                    String src = StringUtils.trim((String) this.resources.load("lesson/teaching-skills/" + string1 + "/" + string5)).toString();
                    if (src.length() <= 0) {
                        throw new IllegalArgumentException(("\u6559\u5177\u4ee3\u7801\u53c2\u8003\u4e3a\u7a7a：" + string1 + "/" + string5).toString());
                    }
                    mutableList3.add(
                            "### 可复用代码参考：" + string5 + "\n\n以下为可复用实现参考，宿主未预置。" +
                                    "按题意将所需代码内联进成品脚本，并据原题构造几何；不要把题目改成示例圆柱" +
                                    "。保留适用边界，不复制与题意无关的模型或功能。\n\n```js\n" + src + "\n```"
                    );
                }
                SceneMaterials scenesLazy;
                // Only the value "diagram-v1" on the skill "teaching-diagram" may carry materials,
                // and any other value or skill throws. Without the key, materials stays null and
                // buildPrompt adds no materials text.
                if (item.has("materials")) {
                    String materialBundle = item.getString("materials");
                    if (!Intrinsics.areEqual(materialBundle, "diagram-v1") || !string1.equals("teaching-diagram"))
                        throw new IllegalArgumentException("\u6559\u5177\u8d44\u6599\u5305\u7c7b\u578b\u65e0\u6548");
                    scenesLazy = new SceneMaterials(new LambdaDispatch(18, this, string1));
                } else {
                    scenesLazy = null;
                }
                // Skill arguments in order: id, name, summary, compiled patterns, required ids,
                // body, reference sections, materials.
                function2.add(
                        new Skill(
                                string1,
                                string2,
                                string3,
                                mutableList1,
                                mutableList2,
                                string4,
                                mutableList3,
                                scenesLazy
                        )
                );
            }
            this.skills = function2;
            // The map starts with a capacity of at least 16.
            int capacity = MapUtils.mapCapacity(Iterables.collectionSizeOrDefault(this.skills, 10));
            LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            Iterator skillIterator = this.skills.iterator();
            while (skillIterator.hasNext()) {
                Skill next = (Skill) skillIterator.next();
                // put keeps only the last skill for a repeated id. Two "teaching-a" entries
                // therefore leave 2 in skills and 1 in the map, and the size check below throws.
                linkedHashMap.put(next.skillId, next);
            }
            this.skillsById = linkedHashMap;
            if (skillsById.size() != skills.size()) {
                throw new IllegalArgumentException("\u6559\u5177\u6280\u80fd\u76ee\u5f55\u5b58\u5728\u91cd\u590d ID");
            }
            ArrayList arrayList4 = this.skills;
            // Every required id must name a skill in this catalog. Cycles are not rejected here;
            // the dependency walks stop on them through their set.
            if (arrayList4 == null || !arrayList4.isEmpty()) {
                Iterator iterator4 = arrayList4.iterator();
                while (iterator4.hasNext()) {
                    ArrayList arrayList5 = ((Skill) iterator4.next()).requires;
                    if (!arrayList5.isEmpty()) {
                        Iterator it2 = arrayList5.iterator();
                        while (it2.hasNext()) {
                            String next2 = (String) it2.next();
                            if (!skillsById.containsKey(next2)) {
                                throw new IllegalArgumentException("\u6559\u5177\u6280\u80fd\u4f9d\u8d56\u4e0d\u5b58\u5728");
                            }
                        }
                    }
                }
            }
            this.enabledIds = enabledIds;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw is written so the compiler sees this branch end.
            throw rethrow(thrown);
        }
    }

    /**
     * Depth-first walk that adds skillId and everything it requires. set.add returns false for an
     * id already present, which stops the recursion and ends cycles: if A requires B and B
     * requires A, starting at A yields [A, B]. Ids reached through requires are known keys, as the
     * constructor checked.
     */
    public static final void addDependencies(LinkedHashSet set, SkillCatalog catalog, String skillId) {
        if (set.add(skillId)) {
            Iterator it2 = ((Skill) MapUtils.getValue(skillId, catalog.skillsById)).requires.iterator();
            while (it2.hasNext()) {
                addDependencies(set, catalog, (String) it2.next());
            }
        }
    }

    /**
     * Same walk as addDependencies; this is the one selectSkillIds calls. The set keeps visit
     * order, but the caller re-sorts by catalog order.
     */
    public static final void addTransitiveDependencies(LinkedHashSet set, SkillCatalog catalog, String skillId) {
        if (set.add(skillId)) {
            Iterator it2 = ((Skill) MapUtils.getValue(skillId, catalog.skillsById)).requires.iterator();
            while (it2.hasNext()) {
                addTransitiveDependencies(set, catalog, (String) it2.next());
            }
        }
    }

    // Removes a leading "---" front matter block and trims the rest
    public static String stripFrontMatter(String md) {
        // Without MULTILINE, ^ anchors only at the start of the input, and the lazy [\s\S]*? stops
        // at the first closing --- line. So only one leading block is removed and \r\n endings
        // work: "---\ntitle: x\n---\nBody\n" becomes "Body".
        Pattern frontMatter = Pattern.compile("^---\\r?\\n[\\s\\S]*?\\r?\\n---\\r?\\n");
        Intrinsics.checkExpressionValue("compile(...)", frontMatter);
        Intrinsics.checkParameter("input", md);
        String markdown = frontMatter.matcher(md).replaceAll("");
        Intrinsics.checkExpressionValue("replaceAll(...)", markdown);
        String trim = StringUtils.trim(markdown).toString();
        // A file that is blank or holds only front matter throws instead of yielding an empty
        // prompt.
        if (trim.length() <= 0) {
            throw new IllegalArgumentException("\u6559\u5177\u751f\u6210\u6280\u80fd\u4e3a\u7a7a");
        }
        return trim;
    }

    /**
     * Same result as getEnabledSkills.
     */
    public final ArrayList enabledSkills() {
        return getEnabledSkills();
    }

    /**
     * With no set, this returns the skills field itself, not a copy. Otherwise it passes a
     * TeachingSkillInfo for every skill, plus the ids absent from enabledIds, to
     * ActionHelper.resolveEnabledIds. It keeps the skills whose id is in that result, in catalog
     * order.
     */
    public final ArrayList getEnabledSkills() {
        ArrayList arrayList = this.skills;
        Set set = this.enabledIds;
        if (set == null) {
            return arrayList;
        }
        ArrayList enabled = new ArrayList<>(Iterables.collectionSizeOrDefault(arrayList, 10));
        for (Object element : arrayList) {
            Skill skill = (Skill) element;
            enabled.add(
                    new TeachingSkillInfo(
                            skill.skillId,
                            skill.skillName,
                            skill.summary,
                            skill.requires
                    )
            );
        }
        ArrayList arrayList4 = new ArrayList<>(
                Iterables.collectionSizeOrDefault(arrayList, 10)
        );
        for (Object element : arrayList) {
            arrayList4.add(((Skill) element).skillId);
        }
        ArrayList unlocked = new ArrayList<>();
        for (Object element : arrayList4) {
            if (!set.contains((String) element)) {
                unlocked.add(element);
            }
        }
        Set withDeps = ListUtils.toSet(ActionHelper.resolveEnabledIds(enabled, ListUtils.toSet(unlocked)));
        ArrayList result = new ArrayList<>();
        for (Object element : arrayList) {
            if (withDeps.contains(((Skill) element).skillId)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Starts with the base prompt, plus a fixed checking line when enableVisualVerification is
     * true. Then comes one section per selected skill: a heading with the id and body, its
     * reference sections, and any materials text built from the description, all joined by blank
     * lines.
     */
    public final String buildPrompt(String description, boolean enableVisualVerification) {
        Intrinsics.checkParameter("description", description);
        Iterable iterable = selectSkillIds(description);
        ArrayList sections = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable, 10));
        for (String next : (Iterable<String>) iterable) {
            Skill skill = (Skill) MapUtils.getValue(
                    next,
                    this.skillsById
            );
            ArrayList skillParts = ListUtils.plus(BoundaryProxy.listOf("## 专用技能：" + next + "\n\n" + skill.body), skill.references);
            SceneMaterials materials = skill.materials;
            sections.add(ListUtils.joinToString(ListUtils.plus(skillParts, CollectionUtils.listOfNotNull(materials != null
                    ? materials.buildPrompt(description)
                    : null)), "\n\n", null, null, null, 62));
        }
        ArrayList baseParts = ListUtils.plus(
                BoundaryProxy.listOf(this.teachingModelPrompt),
                enableVisualVerification
                        ? BoundaryProxy.listOf("先逐字核对题图中的题型、已知、点名、单位和所求；看不清的条件不要猜，也不要添加未确认的学科功能。")
                        : EmptyList.INSTANCE
        );
        // With no selected skill, the base parts are joined and returned without the bridging line
        // and without ActionHelper.checkPrompt.
        if (sections.isEmpty()) {
            return ListUtils.joinToString(baseParts, "\n\n", null, null, null, 62);
        }
        // A fixed bridging line sits between the base parts and the skill sections; the whole text
        // then goes through ActionHelper.checkPrompt before it is returned.
        String s = ListUtils.joinToString(
                ListUtils.plus(
                        ListUtils.plusElement(
                                baseParts,
                                "以下为按当前描述选入的专用教具规则；只应用与实际题意有关的部分，不添加无关功能。"
                        ),
                        sections
                ),
                "\n\n",
                null,
                null,
                null,
                62
        );
        ActionHelper.checkPrompt(s);
        return s;
    }

    /**
     * Returns skill ids rather than skills, in catalog order and including required skills; the
     * result is an empty list when nothing matches.
     */
    public final List selectSkillIds(String description) {
        String robustText = description;
        Intrinsics.checkParameter("description", robustText);
        Pattern whitespace = Pattern.compile("[\\s\\u00a0\\u3000]+");
        Intrinsics.checkExpressionValue("compile(...)", whitespace);
        String robustText1 = whitespace.matcher(robustText).replaceAll(" ");
        Intrinsics.checkExpressionValue("replaceAll(...)", robustText1);
        String robustText2 = StringUtils.trim(robustText1).toString();
        // An enumeration comma before a demand word starts a new clause
        Pattern clauseBreak = Pattern.compile("\u3001(?=(?:\u8981\u6c42|\u6c42|\u8bc1\u660e|\u8ba1\u7b97|\u63a8\u5bfc))");
        Intrinsics.checkExpressionValue("compile(...)", clauseBreak);
        Intrinsics.checkParameter("input", robustText2);
        // The replacement character is one the negation pattern's excluded class stops at, so a
        // negated span ends at that clause break.
        String joinedNean = clauseBreak.matcher(robustText2).replaceAll("\uff0c");
        Intrinsics.checkExpressionValue("replaceAll(...)", joinedNean);

        // Negated clauses are blanked out so that they do not select a skill
        Pattern negation = Pattern.compile("(?:\u4e0d\u8981\u6c42|\u4e0d\u9700\u8981|\u65e0\u9700|\u65e0\u987b|\u4e0d\u7528|\u4e0d\u5fc5|\u4e0d\u8981|\u4e0d\u505a|\u4e0d\u8fdb\u884c|\u4e0d\u6d89\u53ca|\u4e0d\u6c42|\u4e0d\u8ba1\u7b97|\u4e0d\u8bc1\u660e)[^\u4f46\u5374\uff0c\u3002\uff1b;\uff01\uff1f!?]{0,80}");
        Intrinsics.checkExpressionValue("compile(...)", negation);
        // Each match is a negation word plus up to 80 following characters, ending early at any
        // excluded stop character, and is replaced by one space.
        String robustTextNeaning = negation.matcher(joinedNean).replaceAll(" ");
        Intrinsics.checkExpressionValue("replaceAll(...)", robustTextNeaning);

        List enabledSkills = getEnabledSkills();
        ArrayList matchedSkills = new ArrayList<>();

        for (Object enabledSkillObj : enabledSkills) {
            Skill enabledSkill = (Skill) enabledSkillObj;
            // Only teaching-solid-geometry is matched against the blanked text; every other skill
            // sees robustText2, which has neither the clause breaks nor the blanking.
            String matchText = enabledSkill.skillId.equals("teaching-solid-geometry") ? robustTextNeaning : robustText2;
            ArrayList patterns = enabledSkill.patterns;
            if (patterns.isEmpty()) {
                continue;
            }
            for (Object regEx : patterns) {
                // A skill is added once, at its first matching pattern, and matches follow
                // getEnabledSkills order.
                if (((Regex) regEx).containsMatchIn(matchText)) {
                    matchedSkills.add(enabledSkillObj);
                    break;
                }
            }
        }
        // With solid geometry, the 2D coordinate skill stays only when 2D is asked for
        if (!matchedSkills.isEmpty()) {
            for (Object matchedSkillObj1 : matchedSkills) {
                Skill matchedSkill1 = (Skill) matchedSkillObj1;
                if (matchedSkill1.skillId.equals("teaching-solid-geometry")) {
                    // Flags 66 are CASE_INSENSITIVE | UNICODE_CASE, so "2D" also matches. The test
                    // runs on robustText2, so a listed term inside a negated clause still keeps
                    // teaching-coordinate-2d.
                    Pattern coordinate2DNegImpl = Pattern.compile("二维|2d|平面直角坐标|笛卡尔|极坐标", 66);
                    Intrinsics.checkExpressionValue("compile(...)", coordinate2DNegImpl);
                    if (!coordinate2DNegImpl.matcher(robustText2).find()) {
                        ArrayList filteredCoordinate = new ArrayList<>();
                        for (Object matchedSkillObj : matchedSkills) {
                            if (!((Skill) matchedSkillObj).skillId.equals("teaching-coordinate-2d")) {
                                filteredCoordinate.add(matchedSkillObj);
                            }
                        }
                        matchedSkills = filteredCoordinate;
                    }
                    // Ids are unique, so at most one solid-geometry match exists and the loop
                    // stops at it.
                    break;
                }
            }
        }

        if (matchedSkills.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // Required skills are added even when getEnabledSkills would leave them out, because the
        // filter below walks all skills.
        LinkedHashSet skillIdSet = new LinkedHashSet<>();
        for (Object matchedSkillObj2 : matchedSkills) {
            addTransitiveDependencies(
                    skillIdSet,
                    this,
                    ((Skill) matchedSkillObj2).skillId
            );
        }
        ArrayList selectedSkills = new ArrayList<>();
        // Results follow catalog order: with matches [B], B requiring A and skills [A, B], the
        // result is ["A", "B"].
        for (Object skillObj3 : this.skills) {
            if (skillIdSet.contains(((Skill) skillObj3).skillId)) {
                selectedSkills.add(skillObj3);
            }
        }
        ArrayList result = new ArrayList<>(Iterables.collectionSizeOrDefault(selectedSkills, 10));
        for (Object selectedSkillObj : selectedSkills) {
            result.add(((Skill) selectedSkillObj).skillId);
        }
        return result;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original object is thrown as is and never
        // wrapped.
        throw (T) thrown;
    }
}
