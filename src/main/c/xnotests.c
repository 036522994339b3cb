/*
 * libxnotests: the JNI side of com.belvalin.platform.TreeSitterNative, over the tree-sitter
 * runtime and the grammars of TreeSitterHighlighter.SUPPORTED (built by src/main/c/Makefile).
 */
#include <jni.h>
#include <regex.h>
#include <stdlib.h>
#include <string.h>
#include <tree_sitter/api.h>

const TSLanguage *tree_sitter_bash(void);
const TSLanguage *tree_sitter_c(void);
const TSLanguage *tree_sitter_cpp(void);
const TSLanguage *tree_sitter_java(void);
const TSLanguage *tree_sitter_javascript(void);
const TSLanguage *tree_sitter_json(void);
const TSLanguage *tree_sitter_kotlin(void);
const TSLanguage *tree_sitter_python(void);

static const struct { const char *name; const TSLanguage *(*language)(void); } LANGUAGES[] = {
    {"bash", tree_sitter_bash}, {"c", tree_sitter_c}, {"cpp", tree_sitter_cpp},
    {"java", tree_sitter_java}, {"javascript", tree_sitter_javascript}, {"json", tree_sitter_json},
    {"kotlin", tree_sitter_kotlin}, {"python", tree_sitter_python},
};

/* The language's query, or NULL for an unknown language or a query that does not compile. */
static TSQuery *new_query(JNIEnv *env, jstring language, jbyteArray source, const TSLanguage **out) {
    const char *name = (*env)->GetStringUTFChars(env, language, NULL);
    const TSLanguage *lang = NULL;
    for (size_t i = 0; i < sizeof LANGUAGES / sizeof LANGUAGES[0]; i++)
        if (strcmp(name, LANGUAGES[i].name) == 0) lang = LANGUAGES[i].language();
    (*env)->ReleaseStringUTFChars(env, language, name);
    if (lang == NULL) return NULL;
    jsize length = (*env)->GetArrayLength(env, source);
    jbyte *bytes = (*env)->GetByteArrayElements(env, source, NULL);
    uint32_t error_offset;
    TSQueryError error;
    TSQuery *query = ts_query_new(lang, (const char *)bytes, (uint32_t)length, &error_offset, &error);
    (*env)->ReleaseByteArrayElements(env, source, bytes, JNI_ABORT);
    *out = lang;
    return query;
}

JNIEXPORT jobjectArray JNICALL
Java_com_belvalin_platform_TreeSitterNative_nativeCaptureNames(JNIEnv *env, jclass cls, jstring language,
                                                               jbyteArray query_source) {
    const TSLanguage *lang;
    TSQuery *query = new_query(env, language, query_source, &lang);
    if (query == NULL) return NULL;
    uint32_t count = ts_query_capture_count(query);
    jobjectArray names = (*env)->NewObjectArray(env, (jsize)count, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (uint32_t i = 0; i < count; i++) {
        uint32_t length;
        const char *name = ts_query_capture_name_for_id(query, i, &length);
        char *copy = strndup(name, length);
        (*env)->SetObjectArrayElement(env, names, (jsize)i, (*env)->NewStringUTF(env, copy));
        free(copy);
    }
    ts_query_delete(query);
    return names;
}

/* The text of the match's first node for capture id, or NULL; the caller frees it. */
static char *capture_text(const TSQueryMatch *match, uint32_t id, const char *text) {
    for (uint16_t i = 0; i < match->capture_count; i++)
        if (match->captures[i].index == id) {
            uint32_t start = ts_node_start_byte(match->captures[i].node);
            return strndup(text + start, ts_node_end_byte(match->captures[i].node) - start);
        }
    return NULL;
}

/* Whether pattern as a POSIX extended regex (\d read as a digit) matches subject. */
static int regex_matches(const char *pattern, const char *subject) {
    char *posix = malloc(strlen(pattern) * 3 + 1), *out = posix;
    int in_bracket = 0;
    for (const char *p = pattern; *p; p++) {
        if (p[0] == '\\' && p[1] == 'd') {
            out = stpcpy(out, in_bracket ? "0-9" : "[0-9]");
            p++;
            continue;
        }
        if (*p == '[') in_bracket = 1;
        else if (*p == ']') in_bracket = 0;
        *out++ = *p;
    }
    *out = 0;
    regex_t regex;
    int matches = regcomp(&regex, posix, REG_EXTENDED | REG_NOSUB) == 0 && regexec(&regex, subject, 0, NULL, 0) == 0;
    regfree(&regex);
    free(posix);
    return matches;
}

/* Whether the match passes its pattern's text predicates (eq?, match?, any-of? and their not- forms). */
static int passes(const TSQuery *query, const TSQueryMatch *match, const char *text) {
    uint32_t count;
    const TSQueryPredicateStep *steps = ts_query_predicates_for_pattern(query, match->pattern_index, &count);
    for (uint32_t i = 0; i < count;) {
        uint32_t end = i;
        while (steps[end].type != TSQueryPredicateStepTypeDone) end++;
        uint32_t length;
        const char *op = ts_query_string_value_for_id(query, steps[i].value_id, &length);
        int negate = strncmp(op, "not-", 4) == 0;
        if (negate) op += 4;
        char *subject = end > i + 1 && steps[i + 1].type == TSQueryPredicateStepTypeCapture
                ? capture_text(match, steps[i + 1].value_id, text) : NULL;
        int known = subject != NULL && end > i + 2;
        int result = 0;
        for (uint32_t j = i + 2; known && j < end; j++) {
            const char *value;
            char *other = NULL;
            if (steps[j].type == TSQueryPredicateStepTypeCapture) value = other = capture_text(match, steps[j].value_id, text);
            else value = ts_query_string_value_for_id(query, steps[j].value_id, &length);
            if (value == NULL) result = 0;
            else if (strcmp(op, "eq?") == 0 || strcmp(op, "any-of?") == 0) result |= strcmp(subject, value) == 0;
            else if (strcmp(op, "match?") == 0) result |= regex_matches(value, subject);
            else known = 0;
            free(other);
            if (strcmp(op, "any-of?") != 0) break;
        }
        free(subject);
        /* Predicates that are not about text (is-not?, set!) are left to the caller's rules: they pass. */
        if (known && result == negate) return 0;
        i = end + 1;
    }
    return 1;
}

JNIEXPORT jintArray JNICALL
Java_com_belvalin_platform_TreeSitterNative_nativeHighlight(JNIEnv *env, jclass cls, jstring language, jbyteArray text,
                                                            jbyteArray query_source) {
    const TSLanguage *lang;
    TSQuery *query = new_query(env, language, query_source, &lang);
    if (query == NULL) return NULL;
    jsize length = (*env)->GetArrayLength(env, text);
    char *source = malloc((size_t)length + 1);
    (*env)->GetByteArrayRegion(env, text, 0, length, (jbyte *)source);
    source[length] = 0;
    TSParser *parser = ts_parser_new();
    ts_parser_set_language(parser, lang);
    TSTree *tree = ts_parser_parse_string(parser, NULL, source, (uint32_t)length);
    TSQueryCursor *cursor = ts_query_cursor_new();
    ts_query_cursor_exec(cursor, query, ts_tree_root_node(tree));
    size_t size = 0, capacity = 64;
    jint *triples = malloc(capacity * sizeof(jint));
    TSQueryMatch match;
    uint32_t index;
    while (ts_query_cursor_next_capture(cursor, &match, &index)) {
        TSQueryCapture capture = match.captures[index];
        uint32_t name_length;
        const char *name = ts_query_capture_name_for_id(query, capture.index, &name_length);
        /* Names that start with '_' only serve predicates. */
        if (name[0] == '_' || !passes(query, &match, source)) continue;
        jint start = (jint)ts_node_start_byte(capture.node), end = (jint)ts_node_end_byte(capture.node);
        /* Of the patterns that capture one node, the last one wins. */
        if (size > 0 && triples[size - 3] == start && triples[size - 2] == end) size -= 3;
        if (size + 3 > capacity) triples = realloc(triples, (capacity *= 2) * sizeof(jint));
        triples[size++] = start;
        triples[size++] = end;
        triples[size++] = (jint)capture.index;
    }
    jintArray result = (*env)->NewIntArray(env, (jsize)size);
    (*env)->SetIntArrayRegion(env, result, 0, (jsize)size, triples);
    free(triples);
    ts_query_cursor_delete(cursor);
    ts_tree_delete(tree);
    ts_parser_delete(parser);
    ts_query_delete(query);
    free(source);
    return result;
}
