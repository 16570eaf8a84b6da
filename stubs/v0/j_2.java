// Bridge: the short name that the decompiled search screen uses for androidx.compose.runtime.Composer.
// It is a Composer that hands every member on to the real one, and adds the short member names the
// screen calls (q startRestartGroup, w endRestartGroup, e/I start/endReplaceableGroup, r
// startReusableNode, K createNode, E useNode, J endNode, t/h disable/enableReusing, m inserting,
// u the applier, s skipping, z skipToGroupEnd, f/F the remembered value, M/i/c changed, l consume
// of the density, layout direction and view configuration locals). Java, as Kotlin may not
// implement the sealed Composer outside its module.
package v0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.r0_2;
import androidx.compose.ui.platform.v3_2;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import t2.d_2;
import t2.q_2;

public final class j_2 implements Composer {
    public static final a_2 a = new a_2();

    private final Composer composer;

    public j_2(Composer composer) {
        this.composer = composer;
    }

    public j_2 q(int key) { return new j_2(composer.startRestartGroup(key)); }
    public k1_2 w() { ScopeUpdateScope scope = composer.endRestartGroup(); return scope == null ? null : new k1_2(scope); }
    public void e(int key) { composer.startReplaceableGroup(key); }
    public void I() { composer.endReplaceableGroup(); }
    public void r() { composer.startReusableNode(); }
    public void K(Function0<?> factory) { composer.createNode(factory); }
    public void E() { composer.useNode(); }
    public void J() { composer.endNode(); }
    public void t() { composer.disableReusing(); }
    public void h() { composer.enableReusing(); }
    public boolean m() { return composer.getInserting(); }
    public Object u() { return new e_2(composer.getApplier()); }
    public boolean s() { return composer.getSkipping(); }
    public void z() { composer.skipToGroupEnd(); }
    public Object f() { return composer.rememberedValue(); }
    public void F(Object value) { composer.updateRememberedValue(value); }
    public boolean M(Object value) { return composer.changed(value); }
    public boolean i(int value) { return composer.changed(value); }
    public boolean c(boolean value) { return composer.changed(value); }
    /**
     * The key's value is never read; only its type chooses which CompositionLocal is consumed.
     */
    public d_2 l(r0_2.DensityKey key) { return new d_2(composer.consume(CompositionLocalsKt.getLocalDensity())); }
    public q_2 l(r0_2.LayoutDirectionKey key) { return new q_2(composer.consume(CompositionLocalsKt.getLocalLayoutDirection())); }
    public v3_2 l(r0_2.ViewConfigurationKey key) { return new v3_2(composer.consume(CompositionLocalsKt.getLocalViewConfiguration())); }

    @Override public Applier<?> getApplier() { return composer.getApplier(); }
    @Override public boolean getInserting() { return composer.getInserting(); }
    @Override public boolean getSkipping() { return composer.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return composer.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return composer.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return composer.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return composer.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int a0) { composer.startReplaceableGroup(a0); }
    @Override public void endReplaceableGroup() { composer.endReplaceableGroup(); }
    @Override public void startMovableGroup(int a0, Object a1) { composer.startMovableGroup(a0, a1); }
    @Override public void endMovableGroup() { composer.endMovableGroup(); }
    @Override public void startDefaults() { composer.startDefaults(); }
    @Override public void endDefaults() { composer.endDefaults(); }
    @Override public Composer startRestartGroup(int a0) { return composer.startRestartGroup(a0); }
    @Override public ScopeUpdateScope endRestartGroup() { return composer.endRestartGroup(); }
    @Override public void insertMovableContent(MovableContent<?> a0, Object a1) { composer.insertMovableContent(a0, a1); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> a0) { composer.insertMovableContentReferences(a0); }
    @Override public void sourceInformation(String a0) { composer.sourceInformation(a0); }
    @Override public void sourceInformationMarkerStart(int a0, String a1) { composer.sourceInformationMarkerStart(a0, a1); }
    @Override public void sourceInformationMarkerEnd() { composer.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { composer.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean a0) { composer.deactivateToEndGroup(a0); }
    @Override public void skipCurrentGroup() { composer.skipCurrentGroup(); }
    @Override public void startNode() { composer.startNode(); }
    @Override public void startReusableNode() { composer.startReusableNode(); }
    @Override public <T> void createNode(Function0<? extends T> a0) { composer.createNode(a0); }
    @Override public void useNode() { composer.useNode(); }
    @Override public void endNode() { composer.endNode(); }
    @Override public void startReusableGroup(int a0, Object a1) { composer.startReusableGroup(a0, a1); }
    @Override public void endReusableGroup() { composer.endReusableGroup(); }
    @Override public void disableReusing() { composer.disableReusing(); }
    @Override public void enableReusing() { composer.enableReusing(); }
    @Override public int getCurrentMarker() { return composer.getCurrentMarker(); }
    @Override public void endToMarker(int a0) { composer.endToMarker(a0); }
    @Override public <V, T> void apply(V a0, Function2<? super T, ? super V, Unit> a1) { composer.apply(a0, a1); }
    @Override public Object joinKey(Object a0, Object a1) { return composer.joinKey(a0, a1); }
    @Override public Object rememberedValue() { return composer.rememberedValue(); }
    @Override public void updateRememberedValue(Object a0) { composer.updateRememberedValue(a0); }
    @Override public boolean changed(Object a0) { return composer.changed(a0); }
    @Override public boolean changed(boolean a0) { return composer.changed(a0); }
    @Override public boolean changed(char a0) { return composer.changed(a0); }
    @Override public boolean changed(byte a0) { return composer.changed(a0); }
    @Override public boolean changed(short a0) { return composer.changed(a0); }
    @Override public boolean changed(int a0) { return composer.changed(a0); }
    @Override public boolean changed(float a0) { return composer.changed(a0); }
    @Override public boolean changed(long a0) { return composer.changed(a0); }
    @Override public boolean changed(double a0) { return composer.changed(a0); }
    @Override public boolean changedInstance(Object a0) { return composer.changedInstance(a0); }
    @Override public void recordUsed(RecomposeScope a0) { composer.recordUsed(a0); }
    @Override public void recordSideEffect(Function0<Unit> a0) { composer.recordSideEffect(a0); }
    @Override public <T> T consume(CompositionLocal<T> a0) { return composer.consume(a0); }
    @Override public void startProviders(ProvidedValue<?>[] a0) { composer.startProviders(a0); }
    @Override public void endProviders() { composer.endProviders(); }
    @Override public CompositionData getCompositionData() { return composer.getCompositionData(); }
    @Override public void collectParameterInformation() { composer.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return composer.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return composer.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return composer.getComposition(); }
    @Override public void disableSourceInformation() { composer.disableSourceInformation(); }
    /** Composer.Companion: a() is the empty remembered value. */
    public static final class a_2 {
        public Object a() {
            return Composer.Companion.getEmpty();
        }
    }
}
