/*
 * Holds 163 long words, s01 through s163 with no gaps in the numbering, and no behaviour. The
 * rules on which word is read or written, and when, belong to the code that owns the instance.
 */
package unnamed;

/**
 * The shared words that BitsliceTransform2 reads and rewrites in place. Each long holds 64
 * independent bit lanes.
 */
final class BlockShuffler {
    /**
     * Each field starts at zero by Java's defaults, and none is volatile or locked, so sharing one
     * instance across threads needs synchronization from outside.
     */
    long s01, s02, s03, s04, s05, s06, s07, s08, s09, s10, s11, s12, s13, s14, s15, s16, s17, s18;
    long s19, s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, s31, s32, s33, s34, s35, s36;
    long s37, s38, s39, s40, s41, s42, s43, s44, s45, s46, s47, s48, s49, s50, s51, s52, s53, s54;
    long s55, s56, s57, s58, s59, s60, s61, s62, s63, s64, s65, s66, s67, s68, s69, s70, s71, s72;
    long s73, s74, s75, s76, s77, s78, s79, s80, s81, s82, s83, s84, s85, s86, s87, s88, s89, s90;
    long s91, s92, s93, s94, s95, s96, s97, s98, s99, s100, s101, s102, s103, s104, s105, s106;
    long s107, s108, s109, s110, s111, s112, s113, s114, s115, s116, s117, s118, s119, s120, s121;
    long s122, s123, s124, s125, s126, s127, s128, s129, s130, s131, s132, s133, s134, s135, s136;
    long s137, s138, s139, s140, s141, s142, s143, s144, s145, s146, s147, s148, s149, s150, s151;
    long s152, s153, s154, s155, s156, s157, s158, s159, s160, s161, s162, s163;
}
