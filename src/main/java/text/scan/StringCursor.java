/*
 * Forward cursor over a string with a one-character pushback slot and a single saved mark. A
 * non-null peeked value is served before the text and does not move position, and mark and reset
 * save and restore both position and peeked together. A null or empty text reads as exhausted in
 * hasNext, next, peek and nextMatches.
 */
package text.scan;

public class StringCursor {
    public String text;
    public int position = 0;
    /**
     * Set only through setPeeked, and cleared when next returns it.
     */
    public Character peeked;
    public Character markedPeeked;
    public int markedPosition = 0;

    public StringCursor(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        if (this.peeked != null) {
            return true;
        } else if (this.text == null) {
            return false;
        } else if (this.text.length() == 0) {
            return false;
        } else {
            return this.position < this.text.length();
        }
    }

    public boolean nextMatches(char c) {
        //Check the current peeked value first
        if (this.peeked != null) {
            return this.peeked == c;
        }
        if (this.text == null) {
            return false;
        } else if (this.text.length() == 0) {
            return false;
        } else if (this.position >= this.text.length()) {
            return false;
        } else {
            return this.text.charAt(this.position) == c;
        }
    }

    public int getPosition() {
        return this.position;
    }

    /**
     * Only one mark is kept; calling mark again replaces the earlier one.
     */
    public void mark() {
        this.markedPeeked = this.peeked;
        this.markedPosition = this.position;
    }

    /**
     * Example: text "ab" at position 0 after setPeeked('x') returns 'x', 'a', 'b', then null.
     */
    public Character next() {
        if (this.peeked != null) {
            Character next = this.peeked;
            this.peeked = null;
            return next;
        }
        if (this.text == null) {
            return null;
        } else if (this.text.length() == 0) {
            return null;
        } else if (this.position >= this.text.length()) {
            return null;
        } else {
            return this.text.charAt(this.position++);
        }
    }
    
    /**
     * Consumes a character even when it is not a hex digit, so null means either end of text or a
     * non-digit; use mark and reset to undo the read.
     */
    public Character nextHexDigit() {
        Character c = this.next();
        if (c == null) {
            return null;
        }
        return isHexDigit(c) ? c : null;
    }

    /**
     * Consumes a character in the same way as nextHexDigit, accepting only 0 to 7.
     */
    public Character nextOctalDigit() {
        Character c = this.next();
        if (c == null) {
            return null;
        }
        return isOctalDigit(c) ? c : null;
    }

    public Character peek() {
        if (this.peeked != null) {
            return this.peeked;
        } else if (this.text == null) {
            return null;
        } else if (this.text.length() == 0) {
            return null;
        } else if (this.position >= this.text.length()) {
            return null;
        } else {
            return this.text.charAt(this.position);
        }
    }
    
    public void setPeeked(Character c) {
        this.peeked = c;
    }
    
    /**
     * Example: text "abc" at position 1 with peeked 'x' gives "xbc".
     */
    public String remaining() {
        String remaining = this.text.substring(this.position);
        if (this.peeked != null) {
            remaining = this.peeked + remaining;
        }
        return remaining;
    }

    public void reset() {
        this.peeked = this.markedPeeked;
        this.position = this.markedPosition;
    }
    
    public static boolean isHexDigit(Character c) {
        if (c == null) {
            return false;
        }
        
        // Accepts ASCII ranges only; other Unicode digits are rejected.
        return (c >= '0' && c <= '9') ||
               (c >= 'a' && c <= 'f') ||
               (c >= 'A' && c <= 'F');
    }

    public static boolean isOctalDigit(Character c) {
        if (c == null) {
            return false;
        }
        
        return c >= '0' && c <= '7';
    }
}
