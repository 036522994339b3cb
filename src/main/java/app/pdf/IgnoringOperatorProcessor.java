/*
 * Content-stream operator processor registered under a caller-given name. Its process step only
 * passes the operator and operands to U2.j_2.f, so the operator leaves the engine's state
 * untouched.
 */
package app.pdf;

import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.contentstream.operator.OperatorProcessor;

import java.util.List;

public final class IgnoringOperatorProcessor extends OperatorProcessor {
    public final String opName;

    public IgnoringOperatorProcessor(String op) {
        super();
        U2.j_2.f("op", op);
        this.opName = op;
    }

    @Override
    public final String getName() {
        // The engine looks processors up by this name, so it must match the content-stream
        // operator token exactly.
        return this.opName;
    }

    @Override
    public final void process(Operator operator, List operands) {
        U2.j_2.f("operator", operator);
        U2.j_2.f("operands", operands);
    }
}
