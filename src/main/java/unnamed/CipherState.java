/*
 * Holds a flat set of package-private long words and no behaviour: there is no constructor work,
 * no method and no check. The order in which words are read and rewritten is fixed entirely by the
 * code holding the instance. Every word starts at zero by Java's defaults, and there are no
 * volatile fields or locks, so one instance must stay with one thread at a time or be synchronized
 * from outside.
 */
package unnamed;

/**
 * The shared words that BitsliceRound, BitsliceRound2, BitsliceTransform and BitslicedRound read
 * and rewrite in place. Each long holds 64 independent bit lanes.
 */
final class CipherState {
    /**
     * Java names are case-sensitive, so A and a, aA and aa, or B and b are separate fields; an
     * edit that changes only a letter's case reaches a different word without any compile error.
     */
    long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB;
    long aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX;
    long aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at;
    long au, av, aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP;
    long bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl;
    long bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG, ca;
    long cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw;
    /**
     * The slice words run from slice0 to slice194 but skip slice5, slice53, slice82, slice117,
     * slice160, slice167, slice174 and slice178, so an index in that range does not always name a
     * declared field.
     */
    long cx, cy, cz, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, slice0, slice1, slice2;
    long slice3, slice4, slice6, slice7, slice8, slice9, slice10, slice11, slice12, slice13;
    long slice14, slice15, slice16, slice17, slice18, slice19, slice20, slice21, slice22, slice23;
    long slice24, slice25, slice26, slice27, slice28, slice29, slice30, slice31, slice32, slice33;
    long slice34, slice35, slice36, slice37, slice38, slice39, slice40, slice41, slice42, slice43;
    long slice44, slice45, slice46, slice47, slice48, slice49, slice50, slice51, slice52, slice54;
    long slice55, slice56, slice57, slice58, slice59, slice60, slice61, slice62, slice63, slice64;
    long slice65, slice66, slice67, slice68, slice69, slice70, slice71, slice72, slice73, slice74;
    long slice75, slice76, slice77, slice78, slice79, slice80, slice81, slice83, slice84, slice85;
    long slice86, slice87, slice88, slice89, slice90, slice91, slice92, slice93, slice94, slice95;
    long slice96, slice97, slice98, slice99, slice100, slice101, slice102, slice103, slice104;
    long slice105, slice106, slice107, slice108, slice109, slice110, slice111, slice112, slice113;
    long slice114, slice115, slice116, slice118, slice119, slice120, slice121, slice122, slice123;
    long slice124, slice125, slice126, slice127, slice128, slice129, slice130, slice131, slice132;
    long slice133, slice134, slice135, slice136, slice137, slice138, slice139, slice140, slice141;
    long slice142, slice143, slice144, slice145, slice146, slice147, slice148, slice149, slice150;
    long slice151, slice152, slice153, slice154, slice155, slice156, slice157, slice158, slice159;
    long slice161, slice162, slice163, slice164, slice165, slice166, slice168, slice169, slice170;
    long slice171, slice172, slice173, slice175, slice176, slice177, slice179, slice180, slice181;
    long slice182, slice183, slice184, slice185, slice186, slice187, slice188, slice189, slice190;
    /**
     * The w-prefixed words follow a letter pattern with gaps of their own: wW, waf, wh, wp and wt
     * are not declared.
     */
    long slice191, slice192, slice193, slice194, t, u, v, w, wA, wB, wC, wD, wE, wF, wG, wH, wI;
    long wJ, wK, wL, wM, wN, wO, wP, wQ, wR, wS, wT, wU, wV, wX, wY, wZ, wa, waA, waB, waC, waD;
    long waE, waF, waG, waH, waI, waJ, waK, waL, waM, waN, waO, waP, waQ, waR, waS, waT, waU, waV;
    long waW, waX, waY, waZ, waa, wab, wac, wad, wae, wag, wah, wai, waj, wak, wal, wam, wan, wao;
    long wap, waq, war, was, wat, wau, wav, waw, wax, way, waz, wb, wbA, wbB, wbC, wbD, wbE, wbF;
    long wbG, wbH, wbI, wbJ, wbK, wbL, wbM, wbN, wbO, wbP, wbQ, wbR, wbS, wbT, wbU, wbV, wbW, wbX;
    long wbY, wbZ, wba, wbb, wbc, wbd, wbe, wbf, wbg, wbh, wbi, wbj, wbk, wbl, wbm, wbn, wbo, wbp;
    long wbq, wbr, wbs, wbt, wbu, wbv, wbw, wbx, wby, wbz, wc, wca, wcb, wcc, wcd, wce, wcf, wcg;
    long wch, wci, wd, we, wf, wg, wi, wj, wk, wl, wm, wn, wo, wq, wr, ws, wu, wv, ww, wx, wy, wz;
    long x, y, z;
}
