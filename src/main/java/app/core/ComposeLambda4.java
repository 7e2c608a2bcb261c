/*
 * A two-way composable callback. The receiver field is fixed by whichever constructor ran, and
 * invoke uses it to pick one of two renderers. Receiver 0 renders a clickable item and any other
 * value renders an action bar. In both cases the stored arguments and the composer are passed
 * along. The fields target and outlinedContent hold different types in each branch, so each branch
 * casts them back to what its own constructor stored.
 */
package app.core;

public final class ComposeLambda4 extends vf0 implements c00 {

   /**
    * Branch selector: the modifier constructor sets 0 and the text-direction constructor sets 1.
    */
   public final int receiver;
   public final Object target;
   public final Object outlinedContent;
   public final boolean filled;
   public final int mode;


   public ComposeLambda4(final int mode, final OZ onClick, final androidx.compose.ui.Modifier modifier, boolean filled) {
      super(2);
      this.receiver = 0;
      this.target = modifier;
      this.outlinedContent = onClick;
      this.filled = filled;
      this.mode = mode;
   }


   /**
    * target holds the text direction and outlinedContent holds the selection manager, which is the
    * reverse of the other constructor's pairing.
    */
   public ComposeLambda4(boolean filled, androidx.compose.ui.text.style.ResolvedTextDirection state, androidx.compose.foundation.text.selection.TextFieldSelectionManager slot
      , int mode) {
      super(2);
      this.receiver = 1;
      this.filled = filled;
      this.target = state;
      this.outlinedContent = slot;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object composerArg, Object flags) {
      bx composer = (bx)composerArg;
      ((Number)flags).intValue();
      switch(this.receiver) {
      case 0:
         // The stored mode is ORed with 1 before v90.r0 converts it, so bit 0 is always set; for
         // example, mode 6 becomes 7 and mode 7 stays 7.
         int changed = v90.r0(this.mode | 1);
         ClickableItemHelper.clickableItem((androidx.compose.ui.Modifier) this.target, (OZ) this.outlinedContent, this.filled, composer, changed);
         return bg1.a;
      // Every receiver other than 0 lands here.
      default:
         changed = v90.r0(this.mode | 1);
         ActionBarHelper.actionBar(this.filled, (androidx.compose.ui.text.style.ResolvedTextDirection) this.target, (androidx.compose.foundation.text.selection.TextFieldSelectionManager) this.outlinedContent, composer, changed);
         return bg1.a;
      }
   }
}
