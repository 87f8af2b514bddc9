package app.interfaces;

/** A screen that offers up-sell items with a course (their toggles arrive through UpSellAdapter's listener). */
public interface UpSellListener {
}
