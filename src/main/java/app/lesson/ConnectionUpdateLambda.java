/*
 * Writes one DeviceConnection into a DeviceConnectionStore from a coroutine. e() makes a fresh
 * copy through m() and runs its p() with Unit, so each start works on its own instance, and p()
 * passes the result to a.a_2.Z before calling store.write.
 */
package app.lesson;

/**
 * Coroutine body that passes block to ownerState.write(). Both modes run identical steps; mode is
 * only carried into the copies made by m().
 */
public final class ConnectionUpdateLambda extends L2.i_2 implements T2.e_2 {
    public final int mode;
    public final DeviceConnectionStore ownerState;
    /**
     * The connection that every copy passes to ownerState.write.
     */
    public final DeviceConnection block;

    public ConnectionUpdateLambda(DeviceConnectionStore ownerState, DeviceConnection block,
            J2.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.ownerState = ownerState;
        this.block = block;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        int currentMode = mode;
        e3.u_2 coroutineScope = (e3.u_2) scope;
        J2.c_2 cont = (J2.c_2) continuation;
        switch (currentMode) {
            case 0:
                {
                    ConnectionUpdateLambda lambda = (ConnectionUpdateLambda) m(cont, coroutineScope);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    lambda.p(unit);
                    return unit;
                }
            default:
                {
                    ConnectionUpdateLambda lambda = (ConnectionUpdateLambda) m(cont, coroutineScope);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    lambda.p(unit);
                    return unit;
                }
        }
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object value) {
        switch (mode) {
            case 0:
                {
                    DeviceConnection connection = block;
                    return new ConnectionUpdateLambda(ownerState, connection, continuation, 0);
                }
            default:
                {
                    DeviceConnection connection = block;
                    return new ConnectionUpdateLambda(ownerState, connection, continuation, 1);
                }
        }
    }

    @Override
    public final Object p(Object result) {
        int currentMode = mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        DeviceConnection connection = block;
        DeviceConnectionStore store = ownerState;
        switch (currentMode) {
            case 0:
                {
                    // The incoming result goes to a.a_2.Z before the write, so the write happens
                    // only if that call returns normally.
                    a.a_2.Z(result);
                    store.write(connection);
                    return unit;
                }
            default:
                {
                    a.a_2.Z(result);
                    store.write(connection);
                    return unit;
                }
        }
    }
}
