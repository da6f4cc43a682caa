package edu.harvard.cda.coords;

/**
 * <code>Matrix</code> is a minimal non-thread-safe class for the storage and
 * manipulation of small numeric matrices.  Specifically, this class is
 * designed for use in the CoordTransformer project.
 * 
 *
 */
class Matrix { 

/*===========================================================================
 * Fields
 *==========================================================================*/
   int numCols;
   int numRows;
   /**
    * Storage is indexed [col][row], and the constructors take the column count first, so Matrix(3,
    * 1) is 3 columns by 1 row.
    */
   double [][] contents;

/*===========================================================================
 * Constructors
 *==========================================================================*/
/**
 * Creates a Matrix with the specified number of rows and columns and
 * a default value for all the elements.
 * 
 * @param numCols number of columns in the array
 * @param numRows number of rows in the array
 * @param defaultValue all array elements are set to this value
 */
public Matrix(int numCols, int numRows, double defaultValue) {
   if (numCols < 1 || numRows < 1) {
      throw new IllegalArgumentException("Invalid dimensions for matrix: " +
                                         numCols + " by " + numRows);
   }
   this.numCols = numCols;
   this.numRows = numRows;
   
   contents = new double[numCols][numRows];
   
   for (int i = 0; i < numCols; i++) {
      for (int j = 0; j < numRows; j++) {
         contents[i][j] = defaultValue;
      }
   }
}


/**
 * Creates a Matrix with the specified number of rows and columns.  The elements
 * are initialized to NaN.
 * 
 * @param numCols number of columns in the array
 * @param numRows number of rows in the array
 */
public Matrix(int numCols, int numRows) {
   // Filling with NaN makes any element left unset show up as NaN in results.
   this(numCols, numRows, Double.NaN);
}
/*===========================================================================
 * Methods
 *==========================================================================*/

/**
 * Sets the element at (col, row) to newValue.
 * @param col column index
 * @param row row index
 * @param newValue new value
 */
public void set(int col, int row, double newValue) {
   // The argument order is column then row. There is no bounds check beyond the array's own
   // ArrayIndexOutOfBoundsException.
   contents[col][row] = newValue;
}

/**
 * Sets row rowNumber to the values in rowValues.
 * 
 * @param rowNumber index of row to replace
 * @param rowValues new values.  Length must equal numCols
 */
public void setRow(int rowNumber, double [] rowValues) {
   // Only the length is checked; a bad rowNumber throws ArrayIndexOutOfBoundsException.
   if (numCols != rowValues.length) {
      throw new IllegalArgumentException("Array length must match number of columns: " +
                                         "rowValues length=" + rowValues.length + 
                                         ", numCols=" + numCols);
   }
   
   for (int i = 0; i < numCols; i++) {
      contents[i][rowNumber] = rowValues[i];
   }
}

/**
 * Returns the element at (col, row).
 */
public double get(int col, int row) {
   return contents[col][row];
}

/**
 * Returns the row indexed by rowNumber
 * @param rowNumber row to return
 * @return double [] of row values
 */
public double[] getRow(int rowNumber) {
   // This returns a fresh array, so changing it does not change the matrix.
   double [] values = new double[numCols];
   
   for (int i = 0; i < numCols; i++) {
      values[i] = contents[i][rowNumber];
   }
   
   return values;
}

public int getNumCols() {
   return numCols;
}

public int getNumRows() {
   return numRows;
}

public String toString() {
   StringBuffer outBuf = new StringBuffer();
   
   for (int i = 0; i < numRows; i++) {
      outBuf.append("[ ").append(contents[0][i]);
      for (int j = 1; j < numCols; j++) {
         outBuf.append(", ").append(contents[j][i]);
      }
      outBuf.append("]\n");
   }
   
   return outBuf.toString();
}

/**
 * Returns the transpose of this matrix.
 * 
 * @return the transpose matrix
 */
public Matrix transpose() {
   // Swapping the counts gives numRows columns by numCols rows, so 3 columns by 1 row becomes 1
   // column by 3 rows.
   Matrix transpose = new Matrix(numRows, numCols);
   
   for (int i = 0; i < numCols; i++) {
      for (int j = 0; j < numRows; j++) {
         transpose.contents[j][i] = contents[i][j];
      }
   }
   
   return transpose;
}


/**
 * Computes vector * this matrix (vector taken as a row of length numRows)
 * and returns the result.
 * The user must check for NaN in the vector parameter before this method is called.
 * If vector contains NaN or Infinity, results are undefined.
 * 
 * @param vector must not be null or contain NaN
 * @return product vector
 */
public double [] premultiply(double [] vector) {
   if (vector == null) throw new NullPointerException("Vector must not be null.");
   if (vector.length != numRows) {
      throw new IllegalArgumentException("Vector and matrix incorrect size to premultiply.");
   }
   
   // This is a row vector times the matrix: result[i] is the sum over rows j of element(row j, col
   // i) * vector[j], with length numCols.
   double [] products = new double[numCols];
   
   for (int i = 0; i < numCols; i++) {
      products[i] = 0.0;
      for (int j = 0; j < numRows; j++) {
         products[i] += contents[i][j] * vector[j];
      }
   }
   
   return products;
}


/**
 * Computes this matrix * vector (vector taken as a column of length numCols)
 * and returns the result.
 * The user must check for NaN in the vector parameter before this method is called.
 * If vector contains NaN or Infinity, results are undefined.
 * 
 * @param vector must not be null or contain NaN
 * @return product vector
 */
public double [] postmultiply(double [] vector) {
   if (vector == null) throw new NullPointerException("Vector must not be null.");
   if (vector.length != numCols) {
      throw new IllegalArgumentException("Vector and matrix incorrect size to postmultiply.");
   }
   
   // This is the matrix times a column vector: result[i] is the sum over columns j of element(row
   // i, col j) * vector[j], with length numRows.
   double [] products = new double[numRows];
   
   for (int i = 0; i < numRows; i++) {
      products[i] = 0.0;
      for (int j = 0; j < numCols; j++) {
         products[i] += contents[j][i] * vector[j];
      }
   }
   
   return products;
}


   /**
    * Premultiply this matrix * postMatrix (M = postMatrix). 
    */
   public Matrix multiply(Matrix postMatrix) {
      if (postMatrix == null) throw new NullPointerException("postMatrix must not be null.");
      if (numCols != postMatrix.numRows) {
         throw new IllegalArgumentException("Matrices are incorrect size to multiply.");
      }

      // The product is this × postMatrix in the usual order, sized rows of this by columns of
      // postMatrix. A 1-row, 3-column vector times a 3x3 matrix gives 1 row and 3 columns.
      Matrix product = new Matrix(postMatrix.numCols, this.numRows);

      try {
         for (int n = 0; n < postMatrix.numCols; n++) {      // Along the columns of the Matrix parameter
            for (int j = 0; j < numRows; j++) {     // Along the rows of the Matrix
               product.contents[n][j] = 0.0;
               for (int i = 0; i < postMatrix.numRows; i++) {   // Along rows of the Matrix param
                  // Each element(row j, col n) is the sum over i of this(row j, col i) *
                  // postMatrix(row i, col n).
                  product.contents[n][j] += postMatrix.contents[n][i] * contents[i][j];
               }
            }
         }
      } catch (IndexOutOfBoundsException ioobEx) {
         // The size check above means this is not reached for matrices built by the constructors.
         // Any index failure is reported as InternalError rather than as an index exception.
         throw new InternalError("Unexpected index out of bounds in Matrix.multiply.");
      }

      return product;
   }
}
