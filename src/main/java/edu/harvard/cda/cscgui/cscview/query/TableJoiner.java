package edu.harvard.cda.cscgui.cscview.query;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ivoa.xml.vodataservice.v1.FKColumn;
import net.ivoa.xml.vodataservice.v1.ForeignKey;
import net.ivoa.xml.vodataservice.v1.Table;
import net.ivoa.xml.vodataservice.v1.TableSchema;
import net.ivoa.xml.vodataservice.v1.TableSet;

/**
 * A class to generate join clauses along well-defined foreign-key paths
 * found in the table set.
 * 
 */
public class TableJoiner {
    
    /**
     * Both tableSet and schemaName must be set before any join or alias is produced; while either
     * is null, join lists and the alias map stay empty.
     */
    private TableSet tableSet = null;
    private String schemaName = null;
    private Map<String,String> aliases = new HashMap<String,String>();

    /**
     * Default constructor.
     */
    public TableJoiner() {
        super();

        // Each mutator rebuilds the alias map, so it always matches the current table set and
        // schema.
        initializeAliases();
    }

    /**
     * Accessor.
     *
     * @return a <code>String</code> value
     */
    public String getSchemaName() {
        return schemaName;
    }

    /**
     * Mutator.
     *
     * @param schemaName a <code>String</code> value
     */
    public void setSchemaName(final String schemaName) {
        this.schemaName = schemaName;

        // The alias map depends on which schema is selected, so it is rebuilt here.
        initializeAliases();
    }

    /**
     * Accessor.
     *
     * @return a <code>TableSet</code> value
     */
    public TableSet getTableSet() {
        return tableSet;
    }

    /**
     * Mutator.
     *
     * @param tableSet a <code>TableSet</code> value
     */
    public void setTableSet(TableSet tableSet) {
        this.tableSet = tableSet;

        // Rebuilt because the alias map is derived from the tables of the new table set.
        initializeAliases();
    }

    /**
     * Generate a list of join clauses for the given tables using the
     * foreign keys in the virtual data resource's schema.
     *
     * @param tableNames a <code>Collection</code> of table names
     * @return an <code>List</code> containing the join clauses.  The
     * clauses are encloses in parentheses and ready to be used in an
     * SQL select query after the "from" clause.
     */
    public List<String> getJoinClauses(final Collection<String> tableNames) {

        // Never returns null; the result is an empty list when the table set or schema is unset.
        List<String> joins = new ArrayList<String>();

        if (tableSet == null || schemaName == null) {
            return joins;
        }

        for (TableSchema schema : tableSet.getSchema()) {
            if (!schemaName.equals(schema.getName())) {
                continue;
            }

            // Only requested tables act as the source of a foreign key, and a key is used only
            // when its target is requested too, so a clause always joins two requested tables.
            for (Table table : schema.getTable()) {
                if (!tableNames.contains(table.getName())) {
                    continue;
                }

                for (ForeignKey fk : table.getForeignKey()) {
                    String targetTable = fk.getTargetTable();

                    if (tableNames.contains(targetTable)) {
                        StringBuilder sb = new StringBuilder();
                        // The first pair opens the parenthesis and later pairs are chained with "
                        // and ". For example, a key with two columns gives "(t.a = f.a and t.b =
                        // f.b)".
                        String join = "(";

                        for (FKColumn column : fk.getFkColumn()) {
                            sb.append(join)
                                // TARGET column first
                                .append(getQualifiedName(targetTable,
                                                         column.getTargetColumn()))
                                .append(" = ")
                                // FROM column second
                                .append(getQualifiedName(table.getName(),
                                                         column.getFromColumn()));
                            join = " and ";
                        }

                        // A foreign key with no columns leaves the builder empty, and no clause is
                        // emitted for it.
                        if (sb.length() > 0) {
                            sb.append(")");
                            joins.add(sb.toString());
                        }
                    }
                }
            }
        }

        return joins;
    }

    /**
     * Accessor.
     *
     * @return a <code>Map</code> value
     */
    public Map<String,String> getAliases() {
        return aliases;
    }

    /**
     * Initialize a Map from full table names with their appropriate aliases.
     * Currently we only handle no aliases.
     */
    protected void initializeAliases() {
        // Cleared first so entries from a previous schema do not remain.
        aliases.clear();
        if (tableSet == null || schemaName == null) {
            return;
        }

        for (TableSchema schema : tableSet.getSchema()) {
            if (!schemaName.equals(schema.getName())) {
                continue;
            }

            for (Table table : schema.getTable()) {
                // Each table maps to itself, so qualified names use the bare table name.
                aliases.put(table.getName(), table.getName());
            }
        }
    }

    /**
     * Generate the fully qualified column name appropriate for the
     * given table name.
     *
     * @param tableName a <code>String</code> value
     * @param columnName a <code>String</code> value
     * @return a <code>String</code> value
     */
    protected String getQualifiedName(final String tableName,
                                      final String columnName) {
        // A table missing from the map falls back to its own name. For example, ("stack_source",
        // "ra") gives "stack_source.ra".
        String alias = aliases.get(tableName) != null ? aliases.get(tableName) : tableName;

        // TBD handle quotes in identifiers

        return alias + "." + columnName;
    }


    /**
     *  Given a collection of table names, add tables that are in alternate
     *  join paths to complete the join. This will include extra tables in
     *  the FROM clause for more complete CSC searches.  The paths are
     *  hard-coded here.
     * 
     * @param tableSet a <code>Collection</code> of table names
     */
    public void addTablesToCompletePaths(final Collection<String> tableSet) {
        // term: simple path - joins along single paths in the table
        //                     from the primary table followed by
        //                     optional alternate paths

        // primary table - master_source - rule:  join simple paths to 
        //                                        observation_source

        if (tableSet.contains("master_source")) {

            // The argument is changed in place and must support add. The blocks run in order, and
            // a table added by one block is seen by the tests after it. For example, master_source
            // with observation_source adds stack_observation_assoc here, and that makes the next
            // test true as well. Repeated adds are harmless only if the collection ignores
            // duplicates, as a Set does.
            if (tableSet.contains("observation_source")) {
                tableSet.add("master_stack_assoc");
                tableSet.add("stack_source");
                tableSet.add("stack_observation_assoc");
            }

            if (tableSet.contains("stack_observation_assoc")) {
                tableSet.add("master_stack_assoc");
                tableSet.add("stack_source");
            }

            if (tableSet.contains("stack_source")) {
                tableSet.add("master_stack_assoc");
            }

            // Adding a table that is already present, such as detect_stack here, has no effect in
            // a set.
            if (tableSet.contains("detect_stack")) {
                tableSet.add("master_stack_assoc");
                tableSet.add("stack_source");
                tableSet.add("detect_stack");
                tableSet.add("valid_stack");
            }

            if (tableSet.contains("likely_stack")) {
                tableSet.add("master_stack_assoc");
                tableSet.add("stack_source");
                tableSet.add("valid_stack");
                tableSet.add("likely_stack");
            }

            if (tableSet.contains("valid_stack")) {
                tableSet.add("master_stack_assoc");
                tableSet.add("stack_source");
	    }

	}

        // primary table - observation_source - rule:  join simple paths to
        //                                             master_source
 
        if (tableSet.contains("observation_source")) {

            // Stack tables are reached from observation_source through stack_observation_assoc and
            // stack_source.
            if (tableSet.contains("detect_stack")) {
                tableSet.add("stack_observation_assoc");
                tableSet.add("stack_source");
                tableSet.add("valid_stack");
            }

            if (tableSet.contains("likely_stack")) {
                tableSet.add("stack_observation_assoc");
                tableSet.add("stack_source");
                tableSet.add("valid_stack");
            }

            if (tableSet.contains("valid_stack")) {
                tableSet.add("stack_observation_assoc");
                tableSet.add("stack_source");
	    }

            if (tableSet.contains("stack_source")) {
                tableSet.add("stack_observation_assoc");
            }

            // master_stack_assoc links to observation_source only through stack_source and
            // stack_observation_assoc.
            if (tableSet.contains("master_stack_assoc")) {
                tableSet.add("stack_observation_assoc");
                tableSet.add("stack_source");
                tableSet.add("master_stack_assoc");
            }

	}


        // primary table - detect_stack - rule: join simple paths to
        //                                      optional alternate path

        if (tableSet.contains("detect_stack")) {

            // detect_stack and likely_stack are linked through valid_stack.
            if (tableSet.contains("likely_stack")) {
                tableSet.add("valid_stack");
                tableSet.add("likely_stack");
            }

            if (tableSet.contains("master_stack_assoc")) {
                tableSet.add("valid_stack");
                tableSet.add("stack_source");
            }

            if (tableSet.contains("stack_observation_assoc")) {
                tableSet.add("valid_stack");
                tableSet.add("stack_source");
            }

            if (tableSet.contains("stack_source")) {
                tableSet.add("valid_stack");
            }

	}


        // primary table - likely_stack - rule: join simple paths to 
        //                                      optional alternate path

        if (tableSet.contains("likely_stack")) {

            if (tableSet.contains("master_stack_assoc")) {
                tableSet.add("valid_stack");
                tableSet.add("stack_source");
            }

            if (tableSet.contains("stack_observation_assoc")) {
                tableSet.add("valid_stack");
                tableSet.add("stack_source");
            }

            if (tableSet.contains("stack_source")) {
                tableSet.add("valid_stack");
            }

	}


       // primary table - valid_stack - rule: join simple paths to
       //                                     optional alternate path
       if (tableSet.contains("valid_stack")) {

            if (tableSet.contains("master_stack_assoc")) {
                tableSet.add("stack_source");
            }

            if (tableSet.contains("stack_observation_assoc")) {
                tableSet.add("stack_source");
            }

	}


        // master_stack_assoc and stack_observation_assoc in same join path
        //  - need to add 3rd path with stack_source or part of join will fail

        if (tableSet.contains("master_stack_assoc")
            && tableSet.contains("stack_observation_assoc"))
	{
            tableSet.add("stack_source");
	}


        // will add master_obi_assoc if table chosen must join with master_source

        if (tableSet.contains("obi_source")
            && tableSet.contains("master_source")
            && !tableSet.contains("master_obi_assoc"))
        {
            tableSet.add("master_obi_assoc");
        }
    }
}
