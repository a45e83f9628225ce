# Writes a library's R class: the symbols of its own R.txt (second file) with the values of the merged
# table (first file). A symbol missing from the merged table gets 0.
FNR == NR { key = $2 " " $3; v = $4; for (i = 5; i <= NF; i++) v = v " " $i; val[key] = v; next }
{ key = $2 " " $3; seen[$2] = 1; if (!(key in done)) { done[key] = 1; n[$2]++; line[$2, n[$2]] = $1 " " $3 " " ((key in val) ? val[key] : ($1 == "int[]" ? "{ }" : "0")) } }
END {
  print "package " pkg ";\n\npublic final class R {"
  for (t in seen) {
    print "  public static final class " t " {"
    for (i = 1; i <= n[t]; i++) {
      split(line[t, i], p, " "); ty = p[1]; nm = p[2]; v = substr(line[t, i], length(ty) + length(nm) + 3)
      print "    public static " (ty == "int[]" ? "int[] " : "int ") nm " = " v ";"
    }
    print "  }"
  }
  print "}"
}
