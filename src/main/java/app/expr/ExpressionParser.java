/*
 * Parses by precedence levels, each method calling the next tighter one: parse takes + and -, term
 * takes * and / and implicit products, unary takes the signs, power takes ^, and primary takes
 * atoms and parentheses. All of them share position, the index of the next unread character, which
 * accept and the scanning loops only move forward. Every node made passes through node, so
 * nodeCount ends as the size of the returned tree. Neither field is ever reset, so a second parse
 * call on the same instance continues from where the first stopped and adds to the count.
 */
package app.expr;

import app.lesson.CallExpression;
import app.lesson.Expression;
import app.lesson.NumberExpression;
import app.lesson.VariableExpression;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Recursive-descent parser for the formulas of a function graph: numbers, the allowed variables,
 * pi and e, + - * / ^ (right-associative, above unary minus), parentheses, implicit multiplication
 * such as 2x or 3(x+1), and the one-argument functions that CallExpression evaluates. parse reads
 * one expression and stops at the first character it cannot use; the caller checks position
 * against the length, and nodeCount against its limit.
 */
public final class ExpressionParser {
    /**
     * Each of these names must be followed by a parenthesised argument. The name log is also
     * accepted and is stored as log10.
     */
    private static final List<String> FUNCTIONS = Arrays.asList("sin", "cos", "tan", "abs", "sqrt", "exp", "ln", "log10");

    public final String text;
    public final Set variables;
    public int position;
    /**
     * Counts numbers, variables, constants and operator nodes, but not parentheses or a dropped
     * unary plus; for example "2x+1" gives 5.
     */
    public int nodeCount;

    public ExpressionParser(String text, Set variables) {
        this.text = text;
        this.variables = variables;
    }

    public final Expression parse() {
        Expression left = term();
        while (true) {
            skipWhitespace();
            if (accept('+')) {
                left = call("add", left, term());
            } else if (accept('-')) {
                left = call("sub", left, term());
            } else {
                return left;
            }
        }
    }

    /**
     * A caller can run this after parse to pass trailing blanks before it compares position with
     * the text length.
     */
    public final void skipWhitespace() {
        while (position < text.length() && Character.isWhitespace(text.charAt(position))) {
            position++;
        }
    }

    private Expression term() {
        Expression left = unary();
        while (true) {
            skipWhitespace();
            if (accept('*')) {
                left = call("mul", left, unary());
            } else if (accept('/')) {
                left = call("div", left, unary());
            } else if (position < text.length() && startsOperand(text.charAt(position))) {
                left = call("mul", left, power());
            } else {
                return left;
            }
        }
    }

    private Expression unary() {
        skipWhitespace();
        if (accept('-')) {
            // Signs rank below ^, because power reads its base through primary. So -2^2 is
            // neg(pow(2,2)) = -4, and --x nests two neg nodes.
            return call("neg", unary());
        }
        if (accept('+')) {
            // A leading plus is dropped and makes no node.
            return unary();
        }
        return power();
    }

    private Expression power() {
        Expression base = primary();
        skipWhitespace();
        if (accept('^')) {
            // The exponent is read by unary, which recurses back into power. So 2^3^2 is 2^(3^2) =
            // 512, and 2^-1 is accepted.
            return call("pow", base, unary());
        }
        return base;
    }

    private Expression primary() {
        skipWhitespace();
        if (position >= text.length()) {
            throw error();
        }
        char c = text.charAt(position);
        if (accept('(')) {
            Expression inner = parse();
            skipWhitespace();
            if (!accept(')')) {
                throw error();
            }
            return inner;
        }
        if (Character.isDigit(c) || c == '.') {
            int start = position;
            // Digits and dots are taken greedily. A run such as 1.2.3, or a lone dot, fails in
            // parseDouble and is reported as a parse error.
            while (position < text.length() && (Character.isDigit(text.charAt(position)) || text.charAt(position) == '.')) {
                position++;
            }
            double value;
            try {
                value = Double.parseDouble(text.substring(start, position));
            } catch (NumberFormatException e) {
                throw error();
            }
            return node(new NumberExpression(value));
        }
        if (Character.isLetter(c)) {
            int start = position;
            // Names run on through letters, digits and underscores, so x2 or xy is one name and is
            // an error unless it is itself a variable. Likewise 2e3 reads 2 and then the name e3.
            while (position < text.length() && (Character.isLetterOrDigit(text.charAt(position)) || text.charAt(position) == '_')) {
                position++;
            }
            String name = text.substring(start, position);
            // Function names are checked before variables, and variables before pi and e, so a
            // variable named e hides the constant.
            if (FUNCTIONS.contains(name) || name.equals("log")) {
                skipWhitespace();
                if (!accept('(')) {
                    throw error();
                }
                Expression argument = parse();
                skipWhitespace();
                if (!accept(')')) {
                    throw error();
                }
                return call(name.equals("log") ? "log10" : name, argument);
            }
            if (variables.contains(name)) {
                return node(new VariableExpression(name));
            }
            if (name.equals("pi")) {
                return node(new NumberExpression(Math.PI));
            }
            if (name.equals("e")) {
                return node(new NumberExpression(Math.E));
            }
        }
        throw error();
    }

    private boolean startsOperand(char c) {
        return c == '(' || Character.isLetterOrDigit(c) || c == '.';
    }

    private boolean accept(char c) {
        if (position < text.length() && text.charAt(position) == c) {
            position++;
            return true;
        }
        return false;
    }

    private Expression call(String op, Expression... args) {
        // One argument becomes a singleton list and two become a fixed-size list over the array.
        // In both cases the node is counted.
        return node(new CallExpression(op, args.length == 1 ? Collections.singletonList(args[0]) : Arrays.asList(args)));
    }

    private Expression node(Expression expression) {
        nodeCount++;
        return expression;
    }

    /**
     * This only builds the exception: each caller throws it, and position is left wherever
     * scanning stopped.
     */
    private IllegalArgumentException error() {
        return new IllegalArgumentException("二维表达式含不支持的符号或过于复杂");
    }
}
