/*
 * Places the lines that SimpleFlowRow's measure policy produced. Each line starts at an x offset
 * chosen from the horizontal alignment and the layout width, its placeables follow left to right
 * with hSpacing between them, and lines stack downward with vSpacing between them. Any throwable
 * raised inside, checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.movies.components;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FlowRowLayoutBlock extends Lambda implements Function1 {
    final List<MeasuredRow> lines;
    final Alignment.Horizontal alignment;
    /**
     * width is the final coerced layout width, the width that centre and end alignment measure
     * against.
     */
    final int width;
    final int hSpacing;
    final int vSpacing;

    FlowRowLayoutBlock(List<MeasuredRow> list, Alignment.Horizontal horizontal, int i, int i1, int i2) {
        super(1);
        this.lines = list;
        this.alignment = horizontal;
        this.width = i;
        this.hSpacing = i1;
        this.vSpacing = i2;
    }

    public final void invoke(Placeable.PlacementScope $this$layout) {
        try {
            Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
            int y = 0;
            for (MeasuredRow line : lines) {
                Alignment.Horizontal lineAlignment = alignment;
                Alignment.Companion alignments = Alignment.Companion;
                int x;
                // Start gives x = 0. Centre with width 100 and a line width of 88 gives (100 - 88)
                // / 2 = 6, and integer division truncates an odd remainder.
                if (Intrinsics.areEqual(lineAlignment, alignments.getStart())) {
                    x = 0;
                } else if (Intrinsics.areEqual(lineAlignment, alignments.getCenterHorizontally())) {
                    x = (width - line.getWidth()) / 2;
                } else {
                    if (!Intrinsics.areEqual(lineAlignment, alignments.getEnd())) {
                        // Any alignment other than start, centre or end, compared with equals,
                        // throws an Exception with the message "unsupported alignment" during
                        // placement.
                        throw new Exception("unsupported alignment");
                    }
                    x = width - line.getWidth();
                }
                // With x = 6, widths of 40 and 40 and a spacing of 8, the two items are placed at
                // 6 and 54.
                for (Placeable placeable : line.getItems()) {
                    z1.PlacementScope.n($this$layout, placeable, x, y, 0.0F, 4, null);
                    x += placeable.getWidth() + hSpacing;
                }
                // The next line starts below this line's height plus vSpacing; a negative vSpacing
                // moves lines up by that amount.
                y += line.getHeight() + vSpacing;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((Placeable.PlacementScope) o);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets the caller write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
