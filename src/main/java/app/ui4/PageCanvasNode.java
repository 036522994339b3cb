/*
 * Places an overlay renderer at the node's position plus an offset from sizeProvider and keeps it
 * in step with drawing. onAttach starts read observation, creates relaunchChannel and launches a
 * task; after that, each draw offers Unit into the channel. updateRenderer combines
 * currentPosition with the provider's offset, creates the renderer through rendererFactory on
 * first need, and moves it. notifySizeChanged then reports size changes through onSizeChanged.
 * When either input is the unspecified sentinel, the renderer is dismissed but kept; only onDetach
 * drops it.
 */
package app.ui4;

import android.view.View;

import g3.ChannelFactory;
import g3.ChannelIdentity;
import e3.CoroutineLauncher;
import coroutines.LaunchMode;
import functions.Callback;
import offset.ClassifierRequest;
import modifier.BaseNode;
import nodes.BoardInfo;
import nodes.BoardOps;
import nodes.DrawAware;
import nodes.DrawScopeRef;
import nodes.PositionAware;
import nodes.ReadObserver;
import nodes.SemanticsAware;
import app.compose.ComposeUtils;
import androidx.compose.runtime.State;
import app.compose.EmptyMarker;
import app.compose.StateHolder;
import semantics.SemanticsReceiver;
import app.ui.compose.SuspendTask;
import app.util2.AppUtils;
import app.util2.DensityScope;
import app.util2.PackedSize;
import units.ScaledSize;

public final class PageCanvasNode extends BaseNode implements DrawAware, ReadObserver, SemanticsAware, PositionAware {

    public View hostView;
    /**
     * Created in onAttach. draw offers into it only once it exists, so draws before attachment
     * send nothing.
     */
    public g3.c_2 relaunchChannel;
    public Callback sizeProvider;

    public Callback onSizeChanged;
    public RendererFactory rendererFactory;
    /**
     * Only createRenderer assigns a new renderer, and only onDetach sets it back to null. Before
     * being replaced it is dismissed through CachedClassification.
     */
    public OverlayRenderer renderer;
    /**
     * Written only by updateRenderer: the sum of both inputs when both are specified, otherwise
     * the unspecified sentinel.
     */
    public long offset;
    /**
     * The size last reported through onSizeChanged, so notifySizeChanged reports again only when
     * the renderer's size differs from it; starts null.
     */
    public PackedSize lastSize;
    /**
     * Holds the latest BoardInfo from onPositioned and starts at EmptyMarker.DEFAULT.
     */
    public final StateHolder offsetState;
    public State sizeState;
    /**
     * updateRenderer falls back to the layout node's density only while this field is still null.
     */
    public DensityScope density;

    public PageCanvasNode(
            Callback sizeProvider,
            Callback onSizeChanged,
            RendererFactory rendererFactory
    ) {
        this.sizeProvider = sizeProvider;
        this.onSizeChanged = onSizeChanged;
        this.rendererFactory = rendererFactory;
        this.offsetState = new StateHolder(null, EmptyMarker.DEFAULT);
        // 9205357640488583168L is the packed "unspecified" offset
        this.offset = 9205357640488583168L;
    }

    @Override
    public final void onReadsChanged() {
        BoardOps.observeReads(this, new ValueSupplier(this, 0));
    }

    @Override
    public final void onAttach() {
        onReadsChanged();
        // Recreated on every attach, so a channel left from an earlier attachment is never reused.
        this.relaunchChannel = ChannelFactory.create(0, 7, null);
        e3.u_2 scope = coroutineScope();
        LaunchMode mode = LaunchMode.DEFAULT;
        CoroutineLauncher.launch(scope, null, new SuspendTask(this, null, 8), 1);
    }

    @Override
    public final void onDetach() {
        OverlayRenderer current = this.renderer;
        if (current != null) {
            ((CachedClassification) current).dismiss();
        }
        this.renderer = null;
    }

    public final long currentPosition() {
        // The derived state is built on the first call and reused by every later call.
        if (this.sizeState == null) {
            this.sizeState = ComposeUtils.derive(new ValueSupplier(this, 2));
        }
        State derived = this.sizeState;
        return derived != null ? ((ClassifierRequest) derived.getValue()).packed : 9205357640488583168L;
    }

    @Override
    public final void draw(DrawScopeRef scope) {
        // The node's own content is drawn first, so the channel signal always follows a completed
        // draw.
        scope.proceed();
        ChannelIdentity channelIdentity = this.relaunchChannel;
        if (channelIdentity != null) {
            channelIdentity.offer(kotlin.Unit.INSTANCE);
        }
    }

    public final void createRenderer() {
        OverlayRenderer current = this.renderer;
        if (current != null) {
            ((CachedClassification) current).dismiss();
        }
        // The view and density are looked up for each new renderer, then stored in these fields.
        View view = BoardOps.findView(this);
        this.hostView = view;
        DensityScope densityScope = BoardOps.layoutNode(this).density;
        this.density = densityScope;
        this.renderer = this.rendererFactory.create(view, densityScope);
        notifySizeChanged();
    }

    public final void updateRenderer() {
        DensityScope densityScope = this.density;
        if (densityScope == null) {
            densityScope = BoardOps.layoutNode(this).density;
            this.density = densityScope;
        }
        long sourceOffset = ((ClassifierRequest) this.sizeProvider.invoke(densityScope)).packed;
        // The mask clears bits 63 and 31 before the comparison, so a value that differs from the
        // sentinel only in those bits also counts as unspecified. The renderer is dismissed but
        // stays in the field, so a later valid update moves it without calling createRenderer.
        if ((sourceOffset & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            this.offset = 9205357640488583168L;
            OverlayRenderer current = this.renderer;
            if (current != null) {
                ((CachedClassification) current).dismiss();
                return;
            }
            return;
        }
        long position = currentPosition();
        if ((0x7fffffff7fffffffL & position) == 9205357640488583168L) {
            this.offset = 9205357640488583168L;
            OverlayRenderer stale = this.renderer;
            if (stale != null) {
                ((CachedClassification) stale).dismiss();
            }
            return;
        }
        this.offset = ClassifierRequest.plus(position, sourceOffset);
        // The renderer is built on the first update where both inputs are specified.
        // createRenderer reports the size itself, and the call below reports again so that a size
        // change caused by update is not missed.
        if (this.renderer == null) {
            createRenderer();
        }
        OverlayRenderer active = this.renderer;
        if (active != null) {
            active.update(this.offset, 9205357640488583168L);
        }
        notifySizeChanged();
    }

    public final void notifySizeChanged() {
        OverlayRenderer current = this.renderer;
        if (current != null) {
            DensityScope densityScope = this.density;
            // Nothing is reported without a density, because the size cannot be converted. The
            // comparison with lastSize keeps repeated calls at an unchanged size from invoking
            // onSizeChanged again.
            if (densityScope != null && !PackedSize.matches(((CachedClassification) current).size(), this.lastSize)) {
                this.onSizeChanged.invoke(new ScaledSize(densityScope.convert(AppUtils.toSize(((CachedClassification) current).size()))));
                this.lastSize = new PackedSize(((CachedClassification) current).size());
            }
        }
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        receiver.set(NodeKeys.KEY, new ValueSupplier(this, 1));
    }

    @Override
    public final void onPositioned(BoardInfo boardInfo) {
        this.offsetState.setValue(boardInfo);
    }
}
