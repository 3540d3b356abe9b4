/*
 * Maps a language name to a Prism4j grammar and builds a new grammar object on every grammar()
 * call instead of caching one. The java, kotlin and javascript grammars start from the shared
 * clike() grammar and lay their own tokens over it, while json and python are built on their own.
 * languages() reports a fixed set of names, and any name the switch does not know yields null.
 */
package parsing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import io.noties.prism4j.GrammarLocator;
import io.noties.prism4j.GrammarUtils;
import io.noties.prism4j.Prism4j;

import static io.noties.prism4j.Prism4j.pattern;
import static io.noties.prism4j.Prism4j.token;

/**
 * The code-block languages of the markdown syntax highlighter (app.markdown.MarkdownConfig hands it
 * to Prism4j): clike, java (also the fallback for unknown or missing languages), kotlin, javascript
 * (js), json and python, written with Prism4j's grammar API after the Prism grammars of the same
 * names.
 */
public final class ParserOptions implements GrammarLocator {

    /**
     * These are the names that languages() reports; the switch also accepts "js", which is not in
     * this set and gives the same grammar as "javascript".
     */
    private static final Set<String> LANGUAGES = new HashSet<>(Arrays.asList(
            "clike", "java", "kotlin", "javascript", "json", "python"));

    @Nullable
    @Override
    public Prism4j.Grammar grammar(@NonNull Prism4j prism4j, @NonNull String language) {
        // The string switch compares names exactly and is case-sensitive, so "Java" or "JSON" fall
        // to the default branch.
        switch (language) {
            case "clike":
                return clike();
            case "java":
                // extend copies clike and, for each token given, replaces clike's token of the
                // same name (keyword, number) or adds a new one (annotation). The annotation
                // pattern uses lookbehind, so its first group is matched but left out of the
                // token: in "x @Override" the token is "@Override", shown as punctuation, and
                // "a.@b" does not match. The number pattern covers forms such as "0b101", "0x1F"
                // and "1.5e3f".
                return GrammarUtils.extend(clike(), "java",
                        token("keyword", pattern(Pattern.compile("\\b(?:abstract|assert|boolean|break|byte|case|catch|char|class|const|continue|default|do|double|else|enum|exports|extends|final|finally|float|for|goto|if|implements|import|instanceof|int|interface|long|module|native|new|null|open|opens|package|private|protected|provides|public|requires|return|short|static|strictfp|super|switch|synchronized|this|throw|throws|to|transient|transitive|try|uses|var|void|volatile|while|with|yield)\\b"))),
                        token("number", pattern(Pattern.compile("\\b0b[01]+\\b|\\b0x[\\da-f]*\\.?[\\da-fp-]+\\b|(?:\\b\\d+\\.?\\d*|\\B\\.\\d+)(?:e[+-]?\\d+)?[df]?", Pattern.CASE_INSENSITIVE))),
                        token("annotation", pattern(Pattern.compile("(^|[^.])@\\w+"), true, false, "punctuation")));
            // Kotlin keeps clike's string and number tokens and swaps in only its own keyword
            // list, so words such as fun, val and when are shown as keywords.
            case "kotlin":
                return GrammarUtils.extend(clike(), "kotlin",
                        token("keyword", pattern(Pattern.compile("\\b(?:abstract|annotation|as|break|by|catch|class|companion|const|constructor|continue|crossinline|data|do|else|enum|final|finally|for|fun|get|if|import|in|init|inline|inner|interface|internal|is|lateinit|noinline|null|object|open|out|override|package|private|protected|public|reified|return|sealed|set|super|suspend|this|throw|to|try|typealias|val|var|vararg|when|where|while)\\b"))),
                        token("annotation", pattern(Pattern.compile("(^|[^.])@\\w+"), true, false, "punctuation")));
            // Both names fall through to one grammar. Its template-string token is greedy and
            // shown as a string, so a backtick literal such as `a${b}` becomes a single string
            // token, with escaped backticks kept inside it.
            case "js":
            case "javascript":
                return GrammarUtils.extend(clike(), "javascript",
                        token("keyword", pattern(Pattern.compile("\\b(?:as|async|await|break|case|catch|class|const|continue|debugger|default|delete|do|else|enum|export|extends|finally|for|from|function|get|if|implements|import|in|instanceof|interface|let|new|null|of|package|private|protected|public|return|set|static|super|switch|this|throw|try|typeof|undefined|var|void|while|with|yield)\\b"))),
                        token("number", pattern(Pattern.compile("\\b(?:0[xX][\\dA-Fa-f]+|0[bB][01]+|0[oO][0-7]+|NaN|Infinity)\\b|(?:\\b\\d+\\.?\\d*|\\B\\.\\d+)(?:[Ee][+-]?\\d+)?"))),
                        token("template-string", pattern(Pattern.compile("`(?:\\\\[\\s\\S]|[^\\\\`])*`"), false, true, "string")));
            // Property and string use the same quoted-text regex and differ only in the lookahead
            // for a following colon, so in {"id": "x"} the first quoted text is a property and the
            // second is a string. The null token is shown as a keyword.
            case "json":
                return Prism4j.grammar("json",
                        token("property", pattern(Pattern.compile("\"(?:\\\\.|[^\\\\\"\\r\\n])*\"(?=\\s*:)"))),
                        token("string", pattern(Pattern.compile("\"(?:\\\\.|[^\\\\\"\\r\\n])*\"(?!\\s*:)"), false, true)),
                        token("number", pattern(Pattern.compile("-?\\d+\\.?\\d*(?:e[+-]?\\d+)?", Pattern.CASE_INSENSITIVE))),
                        token("punctuation", pattern(Pattern.compile("[{}\\[\\],]"))),
                        token("operator", pattern(Pattern.compile(":"))),
                        token("boolean", pattern(Pattern.compile("\\b(?:true|false)\\b"))),
                        token("null", pattern(Pattern.compile("\\bnull\\b"), false, false, "keyword")));
            // The triple-quoted string uses a backreference and a lazy match, so text that opens
            // with three double quotes ends at the first run of three double quotes. The function
            // and class-name tokens use lookbehind: in "def run(" only "run" becomes the function
            // token, and in "class Foo" only "Foo" becomes the class name.
            case "python":
                return Prism4j.grammar("python",
                        token("comment", pattern(Pattern.compile("(^|[^\\\\])#.*"), true)),
                        token("triple-quoted-string", pattern(Pattern.compile("(\"\"\"|''')[\\s\\S]+?\\1"), false, true, "string")),
                        token("string", pattern(Pattern.compile("(\"|')(?:\\\\.|(?!\\1)[^\\\\\\r\\n])*\\1"), false, true)),
                        token("function", pattern(Pattern.compile("((?:^|\\s)def[ \\t]+)[a-zA-Z_]\\w*(?=\\s*\\()"), true)),
                        token("class-name", pattern(Pattern.compile("(\\bclass\\s+)\\w+", Pattern.CASE_INSENSITIVE), true)),
                        token("keyword", pattern(Pattern.compile("\\b(?:and|as|assert|async|await|break|class|continue|def|del|elif|else|except|exec|finally|for|from|global|if|import|in|is|lambda|nonlocal|not|or|pass|print|raise|return|try|while|with|yield)\\b"))),
                        token("builtin", pattern(Pattern.compile("\\b(?:abs|all|any|bool|dict|enumerate|filter|float|input|int|len|list|map|max|min|object|open|print|range|repr|round|set|sorted|str|sum|super|tuple|type|zip)\\b"))),
                        token("boolean", pattern(Pattern.compile("\\b(?:True|False|None)\\b"))),
                        token("number", pattern(Pattern.compile("(?:\\b(?=\\d)|\\B(?=\\.))(?:0[bo])?(?:(?:\\d|0x[\\da-f])[\\da-f]*\\.?\\d*|\\.\\d+)(?:e[+-]?\\d+)?j?\\b", Pattern.CASE_INSENSITIVE))),
                        token("operator", pattern(Pattern.compile("[-+%=]=?|!=|\\*\\*?=?|//?=?|<[<=>]?|>[=>]?|[&|^~]"))),
                        token("punctuation", pattern(Pattern.compile("[{}\\[\\];(),.:]"))));
            // No grammar is offered for any other name.
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public Set<String> languages() {
        return LANGUAGES;
    }

    /**
     * Built again on each call, so every language derived from it starts from the same unchanged
     * token list.
     */
    @NonNull
    private static Prism4j.Grammar clike() {
        return Prism4j.grammar("clike",
                token("comment",
                        pattern(Pattern.compile("(^|[^\\\\])\\/\\*[\\s\\S]*?(?:\\*\\/|$)"), true),
                        pattern(Pattern.compile("(^|[^\\\\:])\\/\\/.*"), true, true)),
                token("string", pattern(Pattern.compile("([\"'])(?:\\\\(?:\\r\\n|[\\s\\S])|(?!\\1)[^\\\\\\r\\n])*\\1"), false, true)),
                token("class-name", pattern(Pattern.compile("((?:\\b(?:class|interface|extends|implements|trait|instanceof|new)\\s+)|(?:catch\\s+\\())[\\w.\\\\]+", Pattern.CASE_INSENSITIVE), true, false, null,
                        Prism4j.grammar("inside", token("punctuation", pattern(Pattern.compile("[.\\\\]")))))),
                token("keyword", pattern(Pattern.compile("\\b(?:if|else|while|do|for|return|in|instanceof|function|new|try|throw|catch|finally|null|break|continue)\\b"))),
                token("boolean", pattern(Pattern.compile("\\b(?:true|false)\\b"))),
                token("function", pattern(Pattern.compile("\\w+(?=\\()"))),
                token("number", pattern(Pattern.compile("\\b0x[\\da-f]+\\b|(?:\\b\\d+\\.?\\d*|\\B\\.\\d+)(?:e[+-]?\\d+)?", Pattern.CASE_INSENSITIVE))),
                token("operator", pattern(Pattern.compile("--?|\\+\\+?|!=?=?|<=?|>=?|==?=?|&&?|\\|\\|?|\\?|\\*|\\/|~|\\^|%"))),
                token("punctuation", pattern(Pattern.compile("[{}\\[\\];(),.:]"))));
    }
}
