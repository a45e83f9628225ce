/*
 * Holds a sheet name and item list; subclasses supply column headers and one row per item in
 * matching order.
 */
package app.export;

import java.util.List;

public abstract class TransactionExporter<T> {
  public final String name;
  public final List<T> items;

  public TransactionExporter(String name, List<? extends T> items) {
    this.name = name;
    this.items = (List<T>) items;
  }

  public abstract String[] getHeaders();

  public abstract List<Object> toRow(T transaction);
}
