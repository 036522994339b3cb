package app.pdf;

/**
 * Згладжаная (EMA) ацэнка кошту рэндару ў мс на мегапіксель:
 * праграмнага і апаратнага.
 */
public final class RenderCost {
    /**
     * Read and written from render threads without a shared lock. -1 means no estimate yet;
     * Double.MAX_VALUE means a failed hardware render.
     */
    public volatile double softwareCostMs = -1;
    public volatile double hardwareCostMs = -1;
}
