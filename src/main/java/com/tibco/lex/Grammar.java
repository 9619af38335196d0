/*
 * Defines the integer token codes for a lexer and parser of an expression language whose keywords
 * include "idiv", "intersect" and "schema-element", and turns those codes back into readable text.
 * Grammar is a stateless singleton reached through getInstance, and callers see it through the
 * YapGrammarDecoder interface. lexical gives a source-like spelling for operators, keywords and
 * combined "keyword (" tokens, and passes every other code to grammar. grammar forwards to the
 * static decode, which returns a constant's own name, a fixed text for a few codes, or "decode(n)"
 * for codes it has no case for. isAxis is a separate yes/no test over the block of axis codes.
 */
package com.tibco.lex;

import com.tibco.yap.YapGrammarDecoder;

/**
 * Implements YapGrammarDecoder so that code holding only the interface can ask for token text. All
 * behaviour lives in switch statements over the int constants below, and the class keeps no
 * per-instance data, so one shared object serves every caller. Constant values are used directly
 * as case labels, and two case labels with the same value in one switch do not compile. The
 * aliases at 207 to 223 therefore never appear as cases; each switch names just one constant of
 * each equal group.
 */
public class Grammar implements YapGrammarDecoder {
    /**
     * Created once, when the class is initialized. The constructor is private, so this is the only
     * Grammar object the class makes, and getInstance returns this same reference every time.
     */
    private static final YapGrammarDecoder instance = new Grammar();

    /**
     * Language selectors, numbered apart from the token codes. Their values 0 to 2 overlap token
     * codes, so passing one to decode yields a token name, not a language. For example, decode(1)
     * gives "UNEXPECTED", and decode(0) reaches the default and gives "decode(0)".
     */
    public static final int LANGUAGE_XQUERY = 0;
    public static final int LANGUAGE_XPATH = 1;
    public static final int LANGUAGE_XPATH_PATTERN = 2;

    /**
     * Dialect selectors, also numbered from 0. DIALECT_TIBCO, LANGUAGE_XPATH and UNEXPECTED all
     * equal 1, so what a 1 means depends on which parameter it is passed as.
     */
    public static final int DIALECT_W3C = 0;
    public static final int DIALECT_TIBCO = 1;
    /**
     * Special codes 1 to 3 sit below every grammar symbol. Both lexical and decode spell
     * END_MARKER as "END_MARKER" and SENTINEL as the single letter "X". UNEXPECTED has a case only
     * in decode, and lexical reaches that case through its default.
     */
    public static final int UNEXPECTED = 1;
    public static final int END_MARKER = 2;
    public static final int SENTINEL = 3;

    /**
     * decode has no case for Digits, so decode(4) returns "decode(4)", and lexical(4) returns the
     * same text by way of grammar. Several of the character-level names further down behave the
     * same way, among them Nmstart, Char and WhitespaceChar.
     */
    public static final int Digits = 4;
    public static final int NCName = 5;
    public static final int S = 6;
    public static final int QName = 7;
    /**
     * UNSPECIFIED (8) also has no decode case, so it prints as "decode(8)".
     */
    public static final int UNSPECIFIED = 8;
    /**
     * The literal codes 9 to 13 and the binary-operator expression codes after them each have a
     * decode case that returns the constant's own name. For example, decode(15) is "AdditionExpr".
     */
    public static final int IntegerLiteralExpr = 9;
    public static final int DecimalLiteralExpr = 10;
    public static final int DoubleLiteralExpr = 11;
    public static final int StringLiteralExpr = 12;
    public static final int URLLiteralExpr = 13;
    public static final int CommaExpr = 14;
    public static final int AdditionExpr = 15;
    public static final int SubtractionExpr = 16;
    public static final int MultiplicationExpr = 17;
    public static final int DivisionExpr = 18;
    public static final int IntegerDivisionExpr = 19;
    public static final int ModuloExpr = 20;
    public static final int SlashExpr = 21;
    public static final int SlashSlashExpr = 22;
    /**
     * decode names each of the comment and marker codes 23 to 33. None of them has a case in
     * lexical, so lexical returns that same name.
     */
    public static final int ExprComment = 23;
    public static final int ExprCommentContent = 24;
    public static final int ExprCommentBegin = 25;
    public static final int ExprCommentEnd = 26;
    public static final int ExprCommentDraftContent = 27;
    public static final int ExprCommentDraftBegin = 28;
    public static final int ExprCommentDraftEnd = 29;
    public static final int ExprMarker = 30;
    public static final int ExprMarkerContent = 31;
    public static final int ExprMarkerBegin = 32;
    public static final int ExprMarkerEnd = 33;
    public static final int Nmstart = 34;
    public static final int Nmchar = 35;
    public static final int EscapeQuot = 36;
    public static final int PITarget = 37;
    public static final int VarName = 38;
    public static final int NCNameForPrefix = 39;
    public static final int PredefinedEntityRef = 40;
    public static final int HexDigits = 41;
    public static final int CharRef = 42;
    public static final int EscapeApos = 43;
    public static final int Char = 44;
    public static final int WhitespaceChar = 45;
    /**
     * decode has no case for Query, QueryProlog and QueryBody, nor for several nonterminals after
     * them, such as FLWRExpr, TypeswitchExpr, CastableExpr, ComparisonExpr and ValueExpr. They
     * print in the "decode(n)" form; for example, decode(53) is "decode(53)".
     */
    public static final int Query = 46;
    public static final int QueryProlog = 47;
    public static final int QueryBody = 48;
    public static final int Expr = 49;
    public static final int ExprSingle = 50;
    public static final int OrExpr = 51;
    public static final int AndExpr = 52;
    public static final int FLWRExpr = 53;
    public static final int ForExpr = 54;
    public static final int QuantifiedExpr = 55;
    public static final int TypeswitchExpr = 56;
    public static final int IfExpr = 57;
    public static final int InstanceofExpr = 58;
    public static final int CastableExpr = 59;
    public static final int ComparisonExpr = 60;
    public static final int RangeExpr = 61;
    public static final int AdditiveExpr = 62;
    public static final int MultiplicativeExpr = 63;
    public static final int OccurrenceIndicatorExpr = 64;
    public static final int UnaryExpr = 65;
    public static final int UnionExpr = 66;
    public static final int IntersectExceptExpr = 67;
    public static final int ValueExpr = 68;
    public static final int RootedPathExpr = 69;
    public static final int RelativePathExpr = 70;
    public static final int StepExpr = 71;
    public static final int ForClause = 72;
    public static final int LetClause = 73;
    public static final int WhereClause = 74;
    public static final int PositionalVar = 75;
    public static final int ValidateExpr = 76;
    public static final int CastExpr = 77;
    public static final int TreatExpr = 78;
    public static final int Constructor = 79;
    public static final int GeneralCompExpr = 80;
    public static final int ValueCompExpr = 81;
    public static final int NodeCompExpr = 82;
    public static final int OrderComp = 83;
    public static final int OrderByClause = 84;
    public static final int OrderSpecList = 85;
    public static final int OrderSpec = 86;
    public static final int OrderModifier = 87;
    public static final int CaseClause = 88;
    public static final int PrimaryExpr = 89;
    public static final int ForwardAxis = 90;
    public static final int ReverseAxis = 91;
    public static final int NodeTest = 92;
    public static final int NameTest = 93;
    public static final int Wildcard = 94;
    public static final int KindTest = 95;
    public static final int VoidTest = 96;
    public static final int DocumentTest = 97;
    public static final int ElementTest = 98;
    public static final int SchemaElementTest = 99;
    public static final int ElementName = 100;
    public static final int ElementDeclaration = 101;
    public static final int TypeName = 102;
    public static final int AttributeTest = 103;
    public static final int SchemaAttributeTest = 104;
    public static final int AttributeName = 105;
    public static final int AttributeDeclaration = 106;
    public static final int ProcessingInstructionTest = 107;
    public static final int CommentTest = 108;
    public static final int TextTest = 109;
    public static final int AnyItemTest = 110;
    public static final int AnyNodeTest = 111;
    public static final int AnyKindTest = 112;
    public static final int ForwardStepExpr = 113;
    public static final int ReverseStepExpr = 114;
    public static final int AbbreviatedForwardStepExpr = 115;
    public static final int AbbreviatedReverseStepExpr = 116;
    public static final int AxisStep = 117;
    public static final int FilterStep = 118;
    public static final int ContextItemExpr = 119;
    public static final int Predicates = 120;
    public static final int PredicateExpr = 121;
    public static final int NumericLiteral = 122;
    public static final int Literal = 123;
    public static final int ParenthesizedExpr = 124;
    public static final int PathExpr = 125;
    public static final int FunctionCallExpr = 126;
    public static final int SchemaContext = 127;
    public static final int SchemaGlobalContext = 128;
    public static final int SchemaContextStep = 129;
    public static final int TypeDeclaration = 130;
    public static final int SingleType = 131;
    public static final int SequenceType = 132;
    public static final int ItemType = 133;
    public static final int ElemOrAttrType = 134;
    public static final int SchemaType = 135;
    public static final int AtomicType = 136;
    public static final int OccurrenceIndicator = 137;
    public static final int ElementConstructor = 138;
    public static final int ComputedDocumentConstructor = 139;
    public static final int ComputedElementConstructor = 140;
    public static final int ComputedAttributeConstructor = 141;
    public static final int ComputedTextConstructor = 142;
    public static final int CdataSection = 143;
    public static final int XmlProcessingInstruction = 144;
    public static final int XmlComment = 145;
    public static final int ElementContent = 146;
    public static final int AttributeList = 147;
    public static final int AttributeValue = 148;
    public static final int AttributeValueContent = 149;
    public static final int EnclosedExpr = 150;
    public static final int XMLSpaceDecl = 151;
    public static final int DefaultCollationDecl = 152;
    public static final int NamespaceDecl = 153;
    public static final int SubNamespaceDecl = 154;
    public static final int DefaultNamespaceDecl = 155;
    public static final int FunctionDefn = 156;
    public static final int ParamList = 157;
    public static final int SchemaImport = 158;
    /**
     * The thirteen axis codes run without a gap from 159 to 171. isAxis lists each of them by
     * name, so a new axis code needs a case there as well as a decode case.
     */
    public static final int AxisAncestor = 159;
    public static final int AxisAncestorOrSelf = 160;
    public static final int AxisAttribute = 161;
    public static final int AxisChild = 162;
    public static final int AxisDescendant = 163;
    public static final int AxisDescendantOrSelf = 164;
    public static final int AxisFollowing = 165;
    public static final int AxisFollowingSibling = 166;
    public static final int AxisNamespace = 167;
    public static final int AxisParent = 168;
    public static final int AxisPreceding = 169;
    public static final int AxisPrecedingSibling = 170;
    public static final int AxisSelf = 171;
    /**
     * Keyword and operator tokens start here. For many of them lexical returns the source spelling
     * while decode returns the constant name; for example, Or gives "or" from lexical and "Or"
     * from decode.
     */
    public static final int Or = 172;
    public static final int And = 173;
    public static final int Xor = 174;
    public static final int At = 175;
    public static final int Multiply = 176;
    public static final int Div = 177;
    public static final int Idiv = 178;
    public static final int Mod = 179;
    public static final int In = 180;
    public static final int Satisfies = 181;
    public static final int Return = 182;
    public static final int Then = 183;
    public static final int Else = 184;
    public static final int To = 185;
    public static final int Intersect = 186;
    public static final int Union = 187;
    public static final int Except = 188;
    public static final int Instanceof = 189;
    public static final int Element = 190;
    public static final int Item = 191;
    public static final int Attribute = 192;
    public static final int OfType = 193;
    public static final int AtomicValue = 194;
    public static final int Type = 195;
    public static final int Node = 196;
    public static final int Void = 197;
    public static final int VoidLpar = 198;
    /**
     * Star (199) and Multiply (176) are distinct codes, yet lexical prints both as "*". Only
     * grammar or decode tells them apart, giving "Star" or "Multiply".
     */
    public static final int Star = 199;
    public static final int Nillable = 200;
    public static final int NCNameColonStar = 201;
    public static final int StarColonNCName = 202;
    public static final int RootExpr = 203;
    public static final int RootDescendantsExpr = 204;
    public static final int Slash = 205;
    public static final int SlashSlash = 206;
    /**
     * Comparison codes fill 207 to 223 in three consecutive groups: general (207 to 212), value
     * (214 to 219) and node (220 to 223). The Min and Max aliases share values with operators at
     * the ends of these groups. So the test ComparisonMin <= t && t <= ComparisonMax holds for
     * every comparison operator; for example, t = 216 (FortranLt) lies between 207 and 223.
     */
    public static final int ComparisonMin = 207;
    public static final int GeneralCompMin = 207;
    public static final int Equals = 207;
    public static final int NotEquals = 208;
    public static final int Lt = 209;
    public static final int LtEquals = 210;
    public static final int Gt = 211;
    public static final int GtEquals = 212;
    /**
     * GeneralCompMax is 213, one above GtEquals (212), whereas ValueCompMax and NodeCompMax equal
     * their group's last operator. No token is declared with 213, and decode(213) returns
     * "decode(213)".
     */
    public static final int GeneralCompMax = 213;
    public static final int ValueCompMin = 214;
    public static final int FortranEq = 214;
    public static final int FortranNe = 215;
    public static final int FortranLt = 216;
    public static final int FortranLe = 217;
    public static final int FortranGt = 218;
    public static final int FortranGe = 219;
    public static final int ValueCompMax = 219;
    public static final int NodeCompMin = 220;
    public static final int Is = 220;
    public static final int IsNot = 221;
    public static final int LtLt = 222;
    public static final int GtGt = 223;
    public static final int NodeCompMax = 223;
    public static final int ComparisonMax = 223;
    /**
     * Binary and unary minus and plus are separate codes. lexical gives both minus codes "-" and
     * both plus codes "+", and decode keeps them apart as Minus/UnaryMinus and Plus/UnaryPlus.
     */
    public static final int Minus = 224;
    public static final int UnaryMinus = 225;
    public static final int Plus = 226;
    public static final int UnaryPlus = 227;
    public static final int QMark = 228;
    public static final int Vbar = 229;
    public static final int Lpar = 230;
    public static final int Lbrack = 231;
    public static final int Rpar = 232;
    public static final int Rbrack = 233;
    public static final int VariableReferenceExpr = 234;
    public static final int Variable = 235;
    public static final int Some = 236;
    public static final int Every = 237;
    public static final int ForVariable = 238;
    public static final int CastAs = 239;
    public static final int CastableAs = 240;
    public static final int TreatAs = 241;
    public static final int RparAs = 242;
    public static final int Validate = 243;
    public static final int Comment = 244;
    /**
     * decode has no case for Document (245) or Unknown (247), so they print as "decode(245)" and
     * "decode(247)". Their neighbours Comment and Text are named normally.
     */
    public static final int Document = 245;
    public static final int Text = 246;
    public static final int Unknown = 247;
    public static final int ProcessingInstruction = 248;
    /**
     * Each of these Lpar codes is a keyword and "(" taken as one token. lexical spells the pair in
     * the form <"element" "(">, with the two source pieces quoted inside angle brackets, while
     * decode returns the constant name, such as "ElementLpar". QNameLpar and VoidLpar have no
     * lexical case, so lexical returns their decode names.
     */
    public static final int ElementLpar = 249;
    public static final int SchemaElementLpar = 250;
    public static final int AttributeLpar = 251;
    public static final int SchemaAttributeLpar = 252;
    public static final int CommentLpar = 253;
    public static final int ItemLpar = 254;
    public static final int TextLpar = 255;
    public static final int NodeLpar = 256;
    public static final int DocumentNodeLpar = 257;
    public static final int ProcessingInstructionLpar = 258;
    public static final int IfLpar = 259;
    public static final int Comma = 260;
    public static final int Dot = 261;
    public static final int DotDot = 262;
    public static final int QNameLpar = 263;
    public static final int Lbrace = 264;
    public static final int Rbrace = 265;
    public static final int StringValue = 266;
    public static final int SngQte = 267;
    public static final int DblQte = 268;
    public static final int XmlCommentStart = 269;
    public static final int XmlCommentEnd = 270;
    public static final int Period = 271;
    public static final int Colon = 272;
    public static final int Dollar = 273;
    public static final int ForDollar = 274;
    public static final int LetDollar = 275;
    public static final int SomeDollar = 276;
    public static final int EveryDollar = 277;
    /**
     * TagOpen through ElementContentChar (278 to 282) are the highest codes that decode names.
     */
    public static final int TagOpen = 278;
    public static final int TagOpenSlash = 279;
    public static final int TagClose = 280;
    public static final int TagSlashClose = 281;
    public static final int ElementContentChar = 282;

    /**
     * The EXPR_ codes 283 to 286 lie above every decoded token. decode has no case for them, so,
     * for example, decode(285) returns "decode(285)".
     */
    public static final int EXPR_ERROR = 283;
    public static final int EXPR_MARKER = 284;
    public static final int EXPR_CODE_COMPLETE = 285;
    public static final int EXPR_CODE_COMPLETE_NAME_TEST = 286;

    /**
     * Private, so code outside this class can get a Grammar only through getInstance and its
     * shared object.
     */
    private Grammar() {
    }

    /**
     * The return type is the interface, so callers depend on YapGrammarDecoder rather than on
     * Grammar. The returned reference is the field set once when the class is initialized.
     */
    public static YapGrammarDecoder getInstance() {
        return instance;
    }

    /**
     * Returns the text a token has in source wherever this switch knows it, for places that show a
     * token as written. Every code without its own case here goes to grammar. Each branch in this
     * file ends in a string literal or a concatenation, so the result is a non-null String for any
     * int.
     */
    @Override
    public String lexical(int token) {
        // Only codes with a case here get a source-style spelling. For example, lexical(Div) is
        // "div", but lexical(Lpar) falls through to decode and gives "Lpar", not "(".
        switch (token) {
            case END_MARKER:
                return "END_MARKER";
                    
            // SENTINEL spells as "X" here and in decode, so lexical and grammar agree on it.
            case SENTINEL:
                return "X";

            case QName:
                return "QName";

            case Star:
                return "*";

            case Multiply:
                return "*";

            case Minus:
                return "-";

            case UnaryMinus:
                return "-";

            case Plus:
                return "+";

            case UnaryPlus:
                return "+";

            case Vbar:
                return "|";

            case And:
                return "and";

            case Div:
                return "div";

            case Equals:
                return "=";

            case Or:
                return "or";

            case Rpar:
                return ")";

            case Rbrack:
                return "]";

            case Comma:
                return ",";

            case Rbrace:
                return "}";

            // Word operators print in lower case, as in source. For example, lexical(178) is
            // "idiv", while decode(178) is "Idiv".
            case Idiv:
                return "idiv";

            case Mod:
                return "mod";

            case Nillable:
                return "nillable";

            case Gt:
                return ">";

            case Lt:
                return "<";

            case GtEquals:
                return ">=";

            case LtEquals:
                return "<=";

            // NotEquals is spelled "!=". The value comparisons FortranEq to FortranGe and the node
            // comparisons have no case here, so lexical(FortranEq) returns "FortranEq" and
            // lexical(LtLt) returns "LtLt".
            case NotEquals:
                return "!=";

            case Except:
                return "except";

            case Intersect:
                return "intersect";

            case Union:
                return "union";

            case Xor:
                return "xor";

            case ElementLpar:
                return "<\"element\" \"(\">";

            case SchemaElementLpar:
                return "<\"schema-element\" \"(\">";

            case AttributeLpar:
                return "<\"attribute\" \"(\">";

            case SchemaAttributeLpar:
                return "<\"schema-attribute\" \"(\">";

            case CommentLpar:
                return "<\"comment\" \"(\">";

            case ItemLpar:
                return "<\"item\" \"(\">";

            case TextLpar:
                return "<\"text\" \"(\">";

            case NodeLpar:
                return "<\"node\" \"(\">";

            case DocumentNodeLpar:
                return "<\"document-node\" \"(\">";

            case ProcessingInstructionLpar:
                return "<\"processing-instruction\" \"(\">";

            // IfLpar uses the same two-piece form as the kind-test tokens above it, so
            // lexical(259) is <"if" "(">.
            case IfLpar:
                return "<\"if\" \"(\">";

            // Every code not listed above, including values no constant declares, goes through
            // grammar rather than straight to decode. For those codes lexical and grammar
            // therefore return the same text.
            default:
                return grammar(token);
        }
    }

    /**
     * Gives the symbolic name of a token for the decoder interface. It forwards to the static
     * decode, so callers with no instance get identical text.
     */
    @Override
    public String grammar(int token) {
        return decode(token);
    }

    /**
     * Maps a code to the name of its constant, and needs no instance. It returns a String for any
     * int. Named codes give their name, SENTINEL gives "X", CastableAs gives a quoted pair, and
     * anything else gives "decode(" plus the number plus ")"; for example, decode(-1) is
     * "decode(-1)".
     */
    public static String decode(int token) {
        // Equals, ComparisonMin and GeneralCompMin all equal 207, so only one of them can label a
        // case here. A case for an alias of a value already listed would be a duplicate label and
        // would not compile.
        switch (token) {
            case UNEXPECTED:
                return "UNEXPECTED";

            case END_MARKER:
                return "END_MARKER";
                    
            case SENTINEL:
                return "X";

            case NCName:
                return "NCName";

            case S:
                return "S";

            case QName:
                return "QName";

            case IntegerLiteralExpr:
                return "IntegerLiteralExpr";

            case DecimalLiteralExpr:
                return "DecimalLiteralExpr";

            case DoubleLiteralExpr:
                return "DoubleLiteralExpr";

            case StringLiteralExpr:
                return "StringLiteralExpr";

            case URLLiteralExpr:
                return "URLLiteralExpr";

            case CommaExpr:
                return "CommaExpr";

            case AdditionExpr:
                return "AdditionExpr";

            case SubtractionExpr:
                return "SubtractionExpr";

            case MultiplicationExpr:
                return "MultiplicationExpr";

            case DivisionExpr:
                return "DivisionExpr";

            case IntegerDivisionExpr:
                return "IntegerDivisionExpr";

            case ModuloExpr:
                return "ModuloExpr";

            case SlashExpr:
                return "SlashExpr";

            case SlashSlashExpr:
                return "SlashSlashExpr";

            case ExprComment:
                return "ExprComment";

            case ExprCommentContent:
                return "ExprCommentContent";

            case ExprCommentBegin:
                return "ExprCommentBegin";

            case ExprCommentEnd:
                return "ExprCommentEnd";

            case ExprCommentDraftContent:
                return "ExprCommentDraftContent";

            case ExprCommentDraftBegin:
                return "ExprCommentDraftBegin";

            case ExprCommentDraftEnd:
                return "ExprCommentDraftEnd";

            case ExprMarker:
                return "ExprMarker";

            case ExprMarkerContent:
                return "ExprMarkerContent";

            case ExprMarkerBegin:
                return "ExprMarkerBegin";

            case ExprMarkerEnd:
                return "ExprMarkerEnd";

            case VarName:
                return "VarName";

            case Expr:
                return "Expr";

            case ExprSingle:
                return "ExprSingle";

            case OrExpr:
                return "OrExpr";

            case AndExpr:
                return "AndExpr";

            case ForExpr:
                return "ForExpr";

            case QuantifiedExpr:
                return "QuantifiedExpr";

            case IfExpr:
                return "IfExpr";

            case InstanceofExpr:
                return "InstanceofExpr";

            case RangeExpr:
                return "RangeExpr";

            case AdditiveExpr:
                return "AdditiveExpr";

            case MultiplicativeExpr:
                return "MultiplicativeExpr";

            case OccurrenceIndicatorExpr:
                return "OccurrenceIndicatorExpr";

            case UnaryExpr:
                return "UnaryExpr";

            case UnionExpr:
                return "UnionExpr";

            case IntersectExceptExpr:
                return "IntersectExceptExpr";

            case RootedPathExpr:
                return "RootedPathExpr";

            case RelativePathExpr:
                return "RelativePathExpr";

            case StepExpr:
                return "StepExpr";

            case ForClause:
                return "ForClause";

            case ValidateExpr:
                return "ValidateExpr";

            case CastExpr:
                return "CastExpr";

            case GeneralCompExpr:
                return "GeneralCompExpr";

            case ValueCompExpr:
                return "ValueCompExpr";

            case NodeCompExpr:
                return "NodeCompExpr";

            case OrderComp:
                return "OrderComp";

            case PrimaryExpr:
                return "PrimaryExpr";

            case ForwardAxis:
                return "ForwardAxis";

            case ReverseAxis:
                return "ReverseAxis";

            case NodeTest:
                return "NodeTest";

            case NameTest:
                return "NameTest";

            case Wildcard:
                return "Wildcard";

            case KindTest:
                return "KindTest";

            case VoidTest:
                return "VoidTest";

            case DocumentTest:
                return "DocumentTest";

            case ElementTest:
                return "ElementTest";

            case SchemaElementTest:
                return "SchemaElementTest";

            case ElementName:
                return "ElementName";

            case ElementDeclaration:
                return "ElementDeclaration";

            case TypeName:
                return "TypeName";

            case AttributeTest:
                return "AttributeTest";

            case SchemaAttributeTest:
                return "SchemaAttributeTest";

            case AttributeName:
                return "AttributeName";

            case AttributeDeclaration:
                return "AttributeDeclaration";

            case ProcessingInstructionTest:
                return "ProcessingInstructionTest";

            case CommentTest:
                return "CommentTest";

            case TextTest:
                return "TextTest";

            case AnyItemTest:
                return "AnyItemTest";

            case AnyNodeTest:
                return "AnyNodeTest";

            case AnyKindTest:
                return "AnyKindTest";

            case ForwardStepExpr:
                return "ForwardStepExpr";

            case ReverseStepExpr:
                return "ReverseStepExpr";

            case AbbreviatedForwardStepExpr:
                return "AbbreviatedForwardStepExpr";

            case AbbreviatedReverseStepExpr:
                return "AbbreviatedReverseStepExpr";

            case AxisStep:
                return "AxisStep";

            case FilterStep:
                return "FilterStep";

            case ContextItemExpr:
                return "ContextItemExpr";

            case Predicates:
                return "Predicates";

            case PredicateExpr:
                return "PredicateExpr";

            case NumericLiteral:
                return "NumericLiteral";

            case Literal:
                return "Literal";

            case ParenthesizedExpr:
                return "ParenthesizedExpr";

            case PathExpr:
                return "PathExpr";

            case FunctionCallExpr:
                return "FunctionCallExpr";

            case SchemaContext:
                return "SchemaContext";

            case SchemaGlobalContext:
                return "SchemaGlobalContext";

            case SchemaContextStep:
                return "SchemaContextStep";

            case SequenceType:
                return "SequenceType";

            case ItemType:
                return "ItemType";

            case ElemOrAttrType:
                return "ElemOrAttrType";

            case SchemaType:
                return "SchemaType";

            case AtomicType:
                return "AtomicType";

            case OccurrenceIndicator:
                return "OccurrenceIndicator";

            case AxisAncestor:
                return "AxisAncestor";

            case AxisAncestorOrSelf:
                return "AxisAncestorOrSelf";

            case AxisAttribute:
                return "AxisAttribute";

            case AxisChild:
                return "AxisChild";

            case AxisDescendant:
                return "AxisDescendant";

            case AxisDescendantOrSelf:
                return "AxisDescendantOrSelf";

            case AxisFollowing:
                return "AxisFollowing";

            case AxisFollowingSibling:
                return "AxisFollowingSibling";

            case AxisNamespace:
                return "AxisNamespace";

            case AxisParent:
                return "AxisParent";

            case AxisPreceding:
                return "AxisPreceding";

            case AxisPrecedingSibling:
                return "AxisPrecedingSibling";

            case AxisSelf:
                return "AxisSelf";

            case Or:
                return "Or";

            case And:
                return "And";

            case Xor:
                return "Xor";

            case At:
                return "At";

            case Multiply:
                return "Multiply";

            case Div:
                return "Div";

            case Idiv:
                return "Idiv";

            case Mod:
                return "Mod";

            case In:
                return "In";

            case Satisfies:
                return "Satisfies";

            case Return:
                return "Return";

            case Then:
                return "Then";

            case Else:
                return "Else";

            case To:
                return "To";

            case Intersect:
                return "Intersect";

            case Union:
                return "Union";

            case Except:
                return "Except";

            case Instanceof:
                return "Instanceof";

            case Element:
                return "Element";

            case Item:
                return "Item";

            case Attribute:
                return "Attribute";

            case OfType:
                return "OfType";

            case AtomicValue:
                return "AtomicValue";

            case Type:
                return "Type";

            case Node:
                return "Node";

            case Void:
                return "Void";

            case VoidLpar:
                return "VoidLpar";

            case Star:
                return "Star";

            case Nillable:
                return "Nillable";

            case NCNameColonStar:
                return "NCNameColonStar";

            case StarColonNCName:
                return "StarColonNCName";

            case RootExpr:
                return "RootExpr";

            case RootDescendantsExpr:
                return "RootDescendantsExpr";

            case Slash:
                return "Slash";

            case SlashSlash:
                return "SlashSlash";

            // This single case also answers for ComparisonMin and GeneralCompMin, since they share
            // 207; decode(ComparisonMin) returns "Equals".
            case Equals:
                return "Equals";

            case NotEquals:
                return "NotEquals";

            case Lt:
                return "Lt";

            case LtEquals:
                return "LtEquals";

            case Gt:
                return "Gt";

            case GtEquals:
                return "GtEquals";

            case FortranEq:
                return "FortranEq";

            case FortranNe:
                return "FortranNe";

            case FortranLt:
                return "FortranLt";

            case FortranLe:
                return "FortranLe";

            case FortranGt:
                return "FortranGt";
                
            case FortranGe:
                return "FortranGe";
                
            case Is:
                return "Is";

            case IsNot:
                return "IsNot";

            case LtLt:
                return "LtLt";

            case GtGt:
                return "GtGt";

            case Minus:
                return "Minus";

            case UnaryMinus:
                return "UnaryMinus";

            case Plus:
                return "Plus";

            case UnaryPlus:
                return "UnaryPlus";

            case QMark:
                return "QMark";

            case Vbar:
                return "Vbar";

            case Lpar:
                return "Lpar";

            case Lbrack:
                return "Lbrack";

            case Rpar:
                return "Rpar";

            case Rbrack:
                return "Rbrack";

            case VariableReferenceExpr:
                return "VariableReferenceExpr";

            case Variable:
                return "Variable";

            case Some:
                return "Some";

            case Every:
                return "Every";

            case ForVariable:
                return "ForVariable";

            case CastAs:
                return "CastAs";

            // CastableAs is the one code whose decode text differs from its constant name.
            // decode(240) returns <"castable" "as">, in the form lexical uses for the Lpar tokens,
            // while CastAs and TreatAs decode to "CastAs" and "TreatAs".
            case CastableAs:
                return "<\"castable\" \"as\">";

            case TreatAs:
                return "TreatAs";

            case RparAs:
                return "RparAs";

            case Validate:
                return "Validate";

            case Comment:
                return "Comment";

            case Text:
                return "Text";

            case ProcessingInstruction:
                return "ProcessingInstruction";

            case ElementLpar:
                return "ElementLpar";

            case SchemaElementLpar:
                return "SchemaElementLpar";

            case AttributeLpar:
                return "AttributeLpar";

            case SchemaAttributeLpar:
                return "SchemaAttributeLpar";

            case CommentLpar:
                return "CommentLpar";

            case ItemLpar:
                return "ItemLpar";

            case TextLpar:
                return "TextLpar";

            case NodeLpar:
                return "NodeLpar";

            case DocumentNodeLpar:
                return "DocumentNodeLpar";

            case ProcessingInstructionLpar:
                return "ProcessingInstructionLpar";

            case IfLpar:
                return "IfLpar";

            case Comma:
                return "Comma";

            case Dot:
                return "Dot";

            case DotDot:
                return "DotDot";

            case QNameLpar:
                return "QNameLpar";

            case Lbrace:
                return "Lbrace";

            case Rbrace:
                return "Rbrace";

            case StringValue:
                return "StringValue";

            case SngQte:
                return "SngQte";

            case DblQte:
                return "DblQte";

            case XmlCommentStart:
                return "XmlCommentStart";

            case XmlCommentEnd:
                return "XmlCommentEnd";

            case Period:
                return "Period";

            case Colon:
                return "Colon";

            case Dollar:
                return "Dollar";

            case ForDollar:
                return "ForDollar";

            case LetDollar:
                return "LetDollar";

            case SomeDollar:
                return "SomeDollar";

            case EveryDollar:
                return "EveryDollar";

            case TagOpen:
                return "TagOpen";

            case TagOpenSlash:
                return "TagOpenSlash";

            case TagClose:
                return "TagClose";

            case TagSlashClose:
                return "TagSlashClose";

            case ElementContentChar:
                return "ElementContentChar";

            // The default makes the method return text for every int, and the number in the text
            // still identifies an undecoded code. For example, decode(286) gives "decode(286)".
            default:
                return "decode(" + Integer.toString(token) + ")";
        }
    }

    /**
     * Tests whether a code is one of the thirteen axis codes, 159 to 171; it does not consult
     * decode or lexical. For example, isAxis(162) (AxisChild) is true, and isAxis(172) (Or), the
     * next code up, is false.
     */
    public static boolean isAxis(int token) {
        switch (token) {
            case AxisAncestor:
            case AxisAncestorOrSelf:
            case AxisAttribute:
            case AxisChild:
            case AxisDescendant:
            case AxisDescendantOrSelf:
            case AxisFollowing:
            case AxisFollowingSibling:
            case AxisNamespace:
            case AxisParent:
            case AxisPreceding:
            case AxisPrecedingSibling:
            case AxisSelf:
                return true;

            // Every other value returns false, including negatives, the selector constants and
            // codes no constant declares.
            default:
                return false;
        }
    }
}
