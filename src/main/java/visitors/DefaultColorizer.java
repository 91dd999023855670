package visitors;

/**
 * ColorVisitorのデフォルト実装.
 *      すべてのオブジェクトに対してデフォルトの色をセットする
 *
 */
public class DefaultColorizer extends ColorVisitor {
}
