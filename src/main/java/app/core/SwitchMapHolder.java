/*
 * Fills lookup tables at class load that turn enum ordinals into dense case numbers for switch
 * statements. Each table has one slot per constant, so an unmapped ordinal keeps 0, which matches
 * no case. Only the ProtoModality and ModalityKind tables are published as fields; the others are
 * filled in locals within the same initializer.
 */
package app.core;

/** Ordinal lookup tables for switches over enum constants. */
public abstract class SwitchMapHolder {

  /**
   * Indexed by ProtoModality ordinal: ordinals 0 to 3 map to cases 1 to 4 in order.
   */
  public static final int[] $SwitchMap$app$core$ProtoModality;
  /**
   * Indexed by ModalityKind ordinal, not in declaration order: ordinal 0 gives case 1, 2 gives 2,
   * 3 gives 3 and 1 gives 4.
   */
  public static final int[] $SwitchMap$app$core$ModalityKind;

  static {
    // Sized from values(), so every constant present at run time gets a slot.
    int[] protoModalityMap = new int[ProtoModality.values().length];
    // Each slot is set in its own try, so a NoSuchFieldError leaves only that slot at 0 and the
    // rest still fill.
    try { protoModalityMap[0] = 1; } catch (NoSuchFieldError e) {}
    try { protoModalityMap[1] = 2; } catch (NoSuchFieldError e) {}
    try { protoModalityMap[2] = 3; } catch (NoSuchFieldError e) {}
    try { protoModalityMap[3] = 4; } catch (NoSuchFieldError e) {}
    $SwitchMap$app$core$ProtoModality = protoModalityMap;

    int[] modalityMap = new int[ModalityKind.values().length];
    try { modalityMap[0] = 1; } catch (NoSuchFieldError e) {}
    try {
      ModalityKindCompanion companion = ModalityKind.Companion;
      modalityMap[2] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ModalityKindCompanion companion = ModalityKind.Companion;
      modalityMap[3] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ModalityKindCompanion companion = ModalityKind.Companion;
      modalityMap[1] = 4;
    } catch (NoSuchFieldError e) {}

    int[] visibilityMap = new int[ProtoVisibility.values().length];
    try { visibilityMap[0] = 1; } catch (NoSuchFieldError e) {}
    try { visibilityMap[1] = 2; } catch (NoSuchFieldError e) {}
    // Visibility cases follow their own order: ordinals 0, 1, 4, 2, 3 and 5 get cases 1 to 6.
    try { visibilityMap[4] = 3; } catch (NoSuchFieldError e) {}
    try { visibilityMap[2] = 4; } catch (NoSuchFieldError e) {}
    try { visibilityMap[3] = 5; } catch (NoSuchFieldError e) {}
    try { visibilityMap[5] = 6; } catch (NoSuchFieldError e) {}

    int[] protoClassKindMap = new int[ProtoClassKind.values().length];
    try { protoClassKindMap[0] = 1; } catch (NoSuchFieldError e) {}
    try { protoClassKindMap[1] = 2; } catch (NoSuchFieldError e) {}
    try { protoClassKindMap[2] = 3; } catch (NoSuchFieldError e) {}
    try { protoClassKindMap[3] = 4; } catch (NoSuchFieldError e) {}
    try { protoClassKindMap[4] = 5; } catch (NoSuchFieldError e) {}
    try { protoClassKindMap[5] = 6; } catch (NoSuchFieldError e) {}
    try { protoClassKindMap[6] = 7; } catch (NoSuchFieldError e) {}
    $SwitchMap$app$core$ModalityKind = modalityMap;

    int[] declarationKindMap = new int[DeclarationKind.values().length];
    // Declaration kinds map ordinals 0 to 5 to cases 1 to 6 in order.
    try { declarationKindMap[0] = 1; } catch (NoSuchFieldError e) {}
    try {
      DeclarationKind kind = DeclarationKind.CLASS;
      declarationKindMap[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      DeclarationKind kind = DeclarationKind.CLASS;
      declarationKindMap[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      DeclarationKind kind = DeclarationKind.CLASS;
      declarationKindMap[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      DeclarationKind kind = DeclarationKind.CLASS;
      declarationKindMap[4] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      DeclarationKind kind = DeclarationKind.CLASS;
      declarationKindMap[5] = 6;
    } catch (NoSuchFieldError e) {}

    int[] protoVarianceMap = new int[ProtoVariance.values().length];
    try { protoVarianceMap[0] = 1; } catch (NoSuchFieldError e) {}
    try { protoVarianceMap[1] = 2; } catch (NoSuchFieldError e) {}
    try { protoVarianceMap[2] = 3; } catch (NoSuchFieldError e) {}

    int[] projectionMap = new int[ProtoProjection.values().length];
    try { projectionMap[0] = 1; } catch (NoSuchFieldError e) {}
    try { projectionMap[1] = 2; } catch (NoSuchFieldError e) {}
    try { projectionMap[2] = 3; } catch (NoSuchFieldError e) {}
    try { projectionMap[3] = 4; } catch (NoSuchFieldError e) {}

    int[] varianceMap = new int[TypeVariance.values().length];
    // Variance ordinal 1 is case 1, 2 is case 2 and 0 is case 3.
    try { varianceMap[1] = 1; } catch (NoSuchFieldError e) {}
    try {
      TypeVariance variance = TypeVariance.INVARIANT;
      varianceMap[2] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      TypeVariance variance = TypeVariance.INVARIANT;
      varianceMap[0] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
