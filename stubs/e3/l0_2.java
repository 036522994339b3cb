// Stand-in for a kotlinx.coroutines job under the shrunk name e3.l0_2 (a job that a holder keeps and cancels); a Job
// under the shrunk names.
package e3;

public interface l0_2 extends W_2 {
}
