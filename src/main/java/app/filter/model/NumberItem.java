package app.filter.model;

/**
 * One nice number in the list: the number, its price as decimal text (label) and whether it is
 * the active choice.
 */
public final class NumberItem {
    public final String number;
    public final String label;
    public boolean active;

    public NumberItem(String number, String label, boolean active) {
        this.number = number;
        this.label = label;
        this.active = active;
    }

    @Override
    public String toString() {
        return "NumberItem(number=" + number + ", label=" + label + ", active=" + active + ")";
    }
}
